/*
 * Cart screen activity that hands its navigation graph resource to NavigationActivity and builds
 * the Intent that starts it from a given Context.
 */
package com.mellanix.mobile.shared.ui.cart.activity

import android.content.Context
import android.content.Intent
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.activity.NavigationActivity

class CartActivity :  NavigationActivity(R.navigation.navigation_cart) {

    companion object {
        const val EXTRA_OPENED_FROM = "com.mellanix.mobile.shared.ui.cart.activity.EXTRA_OPENED_FROM"
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, CartActivity::class.java)
    }
}
