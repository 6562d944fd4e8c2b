/*
 * Contract for the customer and guest helpers: each turns a success, a failure or a missing order
 * number and zip code into a NavigationAction.
 */
package com.telvovel.mobileapp.orderstatus.viewmodel

import com.mellanix.mobile.shared.core.model.order.Order

interface OrderStatusHelper {
    fun orderStatusSuccessAction(order: Order?, foidRequired: Boolean = false, idRequired: Boolean = false) : NavigationAction

    fun orderStatusFailureAction(orderNumber: String, zipCode: String, e: Exception) : NavigationAction

    fun withoutOrderNumberAndZipCodeAction() : NavigationAction
}
