/*
 * Destinations navigate themselves through a NavigationController, and the login flag defaults to
 * true.
 */
package com.mellanix.mobile.shared.internal.navigation

interface NextNavigationType {
    fun navigate(controller: NavigationController, isCustomerLoggedIn: Boolean = true)
}
