/*
 * Placeholder row for the orders list; binding does nothing, so the inflated layout shows
 * unchanged.
 */
package com.telvovel.mobileapp.account.order.history.list.adapter

import android.view.View

class LoadingVH(itemView: View) : OrdersListAdapter.ViewHolder<OrdersListAdapter.AdapterItem>(itemView) {

    override fun bind(item: OrdersListAdapter.AdapterItem) = Unit
}
