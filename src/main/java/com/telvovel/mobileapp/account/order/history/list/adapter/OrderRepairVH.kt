/*
 * Shows a repair row in the orders list: bind pushes the item's view state into OrderRepairView,
 * and its two buttons report the row position to the owner.
 */
package com.telvovel.mobileapp.account.order.history.list.adapter

import com.telvovel.mobileapp.account.order.history.view.OrderRepairView

class OrderRepairVH(
    itemView: OrderRepairView,
    private val onHelpCenterClickListener: (Int) -> Unit,
    private val onTakeActionClickListener: (Int) -> Unit
) : OrdersListAdapter.ViewHolder<OrdersListAdapter.AdapterItem>(itemView) {

    private fun getOrderRepairView(): OrderRepairView {
        return itemView as OrderRepairView
    }

    override fun bind(item: OrdersListAdapter.AdapterItem) {
        // Throws ClassCastException if bound with any item other than OrderRepairAdapterItem.
        item as OrdersListAdapter.AdapterItem.OrderRepairAdapterItem
        getOrderRepairView().setState(item.orderRepairViewState)
    }

    /**
     * Wired once per holder; the position is read at click time, so a recycled holder reports the
     * row it shows now.
     */
    init {
        getOrderRepairView().apply {
            setOnHelpCenterClickListener {
                onHelpCenterClickListener(bindingAdapterPosition)
            }

            setOnTakeActionClickListener {
                onTakeActionClickListener(bindingAdapterPosition)
            }
        }
    }
}
