/*
 * Maps order-status lookup results to guest navigation. A found order goes to guest details with
 * its flags, a failure returns to the check form with the error, and anything else shows an empty
 * check form.
 */
package com.telvovel.mobileapp.orderstatus.viewmodel

import com.mellanix.mobile.shared.core.model.order.Order
import com.telvovel.mobileapp.orderstatus.viewmodel.NavigationAction.GuestCheckOrderStatus
import com.telvovel.mobileapp.orderstatus.viewmodel.NavigationAction.GuestCheckOrderStatusShowingError
import com.telvovel.mobileapp.orderstatus.viewmodel.NavigationAction.GuestOrderDetails

import javax.inject.Inject

class GuestOrderStatusHelper @Inject constructor() : OrderStatusHelper{
    /**
     * A null order sends the guest to an empty check form rather than to the error state.
     */
    override fun orderStatusSuccessAction(order: Order?, foidRequired: Boolean, idRequired: Boolean): NavigationAction =
        if(order != null) GuestOrderDetails(order, foidRequired, idRequired) else GuestCheckOrderStatus()

    /**
     * Carries the entered order number and zip code along with the exception.
     */
    override fun orderStatusFailureAction(orderNumber: String, zipCode: String, e: Exception): GuestCheckOrderStatusShowingError =
        GuestCheckOrderStatusShowingError(orderNumber, zipCode, e)

    override fun withoutOrderNumberAndZipCodeAction() : GuestCheckOrderStatus =
        GuestCheckOrderStatus()
}
