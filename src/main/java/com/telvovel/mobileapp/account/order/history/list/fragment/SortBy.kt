/*
 * Sort choices pairing a shown label with an option value; toString returns the label.
 */
package com.telvovel.mobileapp.account.order.history.list.fragment

enum class SortBy(val text: String, val option: String) {
    ORDER_DATE("Order Date", "date"),
    ORDER_STATUS("Order Status", "status");

    override fun toString(): String {
        return text
    }
}
