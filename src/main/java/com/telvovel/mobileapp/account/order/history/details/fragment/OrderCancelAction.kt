/*
 * Chooses how to cancel an order from its flags. It either navigates through the details fragment
 * or shows a full-order cancellation reason dialog.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

import com.mellanix.mobile.shared.core.model.order.Order
import com.telvovel.mobileapp.account.orders.dialog.OrderCancellationReasonDialogFragment
import com.telvovel.mobileapp.account.orders.dialog.OrderCancellationReasonDialogFragmentBuilder

internal class OrderCancelAction(
    private val order: Order,
    private val detailsFragment: OrderDetailsFragment
) : () -> Unit {

    override fun invoke() {
        // Item-level cancellation is checked first, so an order that allows both goes to
        // navigation and never shows the dialog.
        if (order.canCancelOrderItems) {
            detailsFragment.navigateToOrderCancellation(order)
        } else if (order.isCancelable) {
            OrderCancellationReasonDialogFragmentBuilder(
                order,
                ArrayList()
            )
                .fullOrderCancellation(true)
                .build()
                .show(
                    detailsFragment.parentFragmentManager,
                    OrderCancellationReasonDialogFragment.TAG
                )
        }
    }
}
