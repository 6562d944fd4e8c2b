/*
 * Outcomes of a guest order-status check: open the found order, or show the failure's exception.
 */
package com.telvovel.mobileapp.orderstatus.check.guest.viewmodel

import com.mellanix.mobile.shared.core.model.order.Order

sealed class NavigationAction {

    data class NavigateToOrderDetails(val order: Order) : NavigationAction()

    data class ShowCheckStatusError(val exception: Exception) : NavigationAction()
}
