/*
 * Categories screen activity that only passes its navigation graph resource to NavigationActivity.
 */
package com.mellanix.mobile.shared.ui.catalog.categories.activity

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.activity.NavigationActivity

class CategoriesActivity : NavigationActivity(R.navigation.navigation_categories) {
}
