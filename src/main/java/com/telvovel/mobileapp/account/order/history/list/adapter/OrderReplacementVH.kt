/*
 * Shows a replacement offer row in the orders list: bind hands the item's view state to
 * OrderReplacementView, and the view's five click callbacks are relayed to the adapter's owner,
 * three as row positions and two with values taken from the view.
 */
package com.telvovel.mobileapp.account.order.history.list.adapter

import com.telvovel.mobileapp.account.order.history.view.OrderReplacementView

class OrderReplacementVH(
    itemView: OrderReplacementView,
    private val onSourceClickListener: (Int) -> Unit,
    private val onReplacementClickListener: (String) -> Unit,
    private val onReplaceClickListener: (String, Long) -> Unit,
    private val onDismissClickListener: (Int) -> Unit,
    private val onDismissAllClickListener: (Int) -> Unit
) : OrdersListAdapter.ViewHolder<OrdersListAdapter.AdapterItem>(itemView) {

    private fun getOrderReplacementView(): OrderReplacementView {
        return itemView as OrderReplacementView
    }

    override fun bind(item: OrdersListAdapter.AdapterItem) {
        // Throws ClassCastException unless the item is an OrderReplacementAdapterItem.
        item as OrdersListAdapter.AdapterItem.OrderReplacementAdapterItem
        (itemView as OrderReplacementView).setState(item.orderReplacementViewState)
    }

    /**
     * Set once per holder; the source and dismiss callbacks read adapterPosition when clicked, so
     * a recycled holder reports the row it currently shows, not the row it was created for.
     */
    init {
        getOrderReplacementView().apply {
            onSourceClickListener = {
                this@OrderReplacementVH.onSourceClickListener(adapterPosition)
            }

            onReplacementClickListener = {
                this@OrderReplacementVH.onReplacementClickListener(it)
            }

            // Passes the offer uuid and the long value supplied by the view through unchanged.
            onReplaceClickListener = { offerUuid, value ->
                this@OrderReplacementVH.onReplaceClickListener(offerUuid, value)
            }

            onDismissClickListener = {
                this@OrderReplacementVH.onDismissClickListener(adapterPosition)
            }

            onDismissAllClickListener = {
                this@OrderReplacementVH.onDismissAllClickListener(adapterPosition)
            }
        }
    }
}
