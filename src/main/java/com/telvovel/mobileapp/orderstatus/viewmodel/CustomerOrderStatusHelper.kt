/*
 * Maps order-status lookup results to navigation for a signed-in user by comparing the order's
 * email with the session customer's email. A matching email leads to customer order details. A
 * foid or id requirement without a match leads to guest order details. Anything else, including a
 * null order or any failure, leads to CustomerOrderNotFound, and a request with no order number
 * and zip code leads to order history.
 */
package com.telvovel.mobileapp.orderstatus.viewmodel

import com.mellanix.mobile.shared.core.model.order.Order
import com.telvovel.mobileapp.orderstatus.viewmodel.NavigationAction.CustomerOrderDetails
import com.telvovel.mobileapp.orderstatus.viewmodel.NavigationAction.CustomerOrderHistory
import com.telvovel.mobileapp.orderstatus.viewmodel.NavigationAction.CustomerOrderNotFound
import com.telvovel.mobileapp.orderstatus.viewmodel.NavigationAction.GuestOrderDetails
import com.telvovel.opcart.commons.session.ApplicationSession

import javax.inject.Inject

class CustomerOrderStatusHelper @Inject constructor(private val applicationSession: ApplicationSession) : OrderStatusHelper {

    override fun orderStatusSuccessAction(order: Order?, foidRequired: Boolean, idRequired: Boolean): NavigationAction =
        order?.let {
            val email = order.parentOrder.email
            val loggedInEmail = applicationSession.customer.value?.email

            // The email must be non-empty and equal the logged-in email exactly; with no session
            // customer, loggedInEmail is null, so no order counts as the user's.
            val isUserCustomerOrder = !email.isNullOrEmpty() && email == loggedInEmail
            val isUserGuestOrder = foidRequired || idRequired

            // Check order matters: the user's own order goes to customer details even when
            // foidRequired or idRequired is true.
            when {
                isUserCustomerOrder -> CustomerOrderDetails(order, foidRequired, idRequired)
                isUserGuestOrder -> GuestOrderDetails(order, foidRequired, idRequired)
                else -> CustomerOrderNotFound
            }
        } ?: CustomerOrderNotFound

    /**
     * The order number, zip code and exception are ignored, so every failure maps to the same
     * object.
     */
    override fun orderStatusFailureAction(orderNumber: String, zipCode: String, e: Exception): CustomerOrderNotFound =
        CustomerOrderNotFound

    override fun withoutOrderNumberAndZipCodeAction(): CustomerOrderHistory =
        CustomerOrderHistory
}
