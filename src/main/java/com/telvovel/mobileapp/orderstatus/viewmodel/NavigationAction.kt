/*
 * Closed set of destinations returned by OrderStatusHelper implementations. Because it is sealed,
 * a when over it can be exhaustive without an else branch.
 */
package com.telvovel.mobileapp.orderstatus.viewmodel

import com.mellanix.mobile.shared.core.model.order.Order

sealed class NavigationAction {
    /**
     * Both fields default to null, which gives the empty form that GuestOrderStatusHelper returns.
     */
    data class GuestCheckOrderStatus(val orderNumber: String? = null, val zipCode: String? = null) : NavigationAction()
    data class GuestCheckOrderStatusShowingError(val orderNumber: String, val zipCode: String, val exception: Exception): NavigationAction()
    data class GuestOrderDetails(val order: Order, val foidRequired: Boolean = false, val idRequired: Boolean = false): NavigationAction()
    data class CustomerOrderDetails(val order: Order, val foidRequired: Boolean = false, val idRequired: Boolean = false): NavigationAction()
    object CustomerOrderHistory : NavigationAction()
    object CustomerOrderNotFound : NavigationAction()
}
