/*
 * Hosts the departments navigation graph through NavigationActivity and adds no behavior of its
 * own.
 */
package com.mellanix.mobile.shared.ui.catalog.departments.activity

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.activity.NavigationActivity

class DepartmentsActivity : NavigationActivity(R.navigation.navigation_departments) {
}
