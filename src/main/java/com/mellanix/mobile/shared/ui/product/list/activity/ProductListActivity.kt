/*
 * Hosts the product list navigation graph through its base class and defines the intent extra keys
 * that callers and hosted fragments share.
 */
package com.mellanix.mobile.shared.ui.product.list.activity

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.activity.NavigationActivity

class ProductListActivity : NavigationActivity(R.navigation.navigation_product_list) {

    companion object {
        const val EXTRA_PAGE_TYPE = "EXTRA_PAGE_TYPE"
        const val EXTRA_IV_PARAMETERS = "EXTRA_PARAMETERS"
        const val EXTRA_OTHER_PARAMETERS = "OTHER_PARAMETERS"
        const val EXTRA_IS_PROMO = "EXTRA_IS_PROMO"
        const val EXTRA_DEAL_TYPE = "EXTRA_DEAL_TYPE"
        /**
         * The list fragment reads this extra as its search query and falls back to an empty string
         * when it is absent.
         */
        const val IDENTIFIER = "identifier"
        const val IS_ONE_DEAL_TYPE_PRODUCT_LIST = "is_one_deal_type_product_list"
    }
}
