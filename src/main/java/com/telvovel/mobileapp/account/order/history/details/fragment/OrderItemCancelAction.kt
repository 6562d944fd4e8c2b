/*
 * Runs a cancellation chosen from the item action dialog. It either navigates to order
 * cancellation and closes that dialog, or opens a full-order reason dialog.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

import androidx.fragment.app.FragmentActivity

import com.mellanix.mobile.shared.core.model.order.Order
import com.telvovel.mobileapp.account.order.history.details.dialog.OrderItemActionDialog
import com.telvovel.mobileapp.account.orders.dialog.OrderCancellationReasonDialogFragment
import com.telvovel.mobileapp.account.orders.dialog.OrderCancellationReasonDialogFragmentBuilder

internal class OrderItemCancelAction(
    private val detailsFragment: OrderDetailsFragment,
    private val orderItemActionDialog: OrderItemActionDialog,
    private val activity: FragmentActivity
) : (Order) -> Unit {

    override fun invoke(order: Order) {
        if (order.canCancelOrderItems) {
            detailsFragment.navigateToOrderCancellation(order)
            // The action dialog is dismissed only in this branch, after navigation; the
            // full-cancel branch leaves it open.
            orderItemActionDialog.dismiss()
        } else if (order.isCancelable) {
            // Unlike OrderCancelAction, this shows the reason dialog on the activity's
            // supportFragmentManager rather than the fragment's parentFragmentManager.
            OrderCancellationReasonDialogFragmentBuilder(order, ArrayList())
                .fullOrderCancellation(true)
                .build()
                .show(activity.supportFragmentManager, OrderCancellationReasonDialogFragment.TAG)
        }
    }
}
