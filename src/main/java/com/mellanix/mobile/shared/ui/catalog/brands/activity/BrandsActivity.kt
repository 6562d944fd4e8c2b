/*
 * Brands screen activity that passes its navigation graph resource to NavigationActivity.
 */
package com.mellanix.mobile.shared.ui.catalog.brands.activity

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.activity.NavigationActivity

class BrandsActivity : NavigationActivity(R.navigation.navigation_brands) {
}
