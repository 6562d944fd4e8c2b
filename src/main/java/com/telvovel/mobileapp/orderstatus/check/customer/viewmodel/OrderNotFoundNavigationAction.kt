/*
 * Closed set of navigation actions the order-not-found view model can emit.
 */
package com.telvovel.mobileapp.orderstatus.check.customer.viewmodel

sealed class OrderNotFoundNavigationAction {
    object NavigateToContactUs : OrderNotFoundNavigationAction()
}
