package com.mellanix.mobile.shared.core.model.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents an order summary.
 * It consists of zero, one or multiple [OrderSummaryItem] records.
 */
@Parcelize
data class OrderSummary(
    val items: List<OrderSummaryItem>
) : Parcelable {
    /**
     * Returns the first item of the given type and ignores later duplicates. Returns null when no
     * item has that type.
     */
    fun get(type: String): OrderSummaryItem? {
        return items.firstOrNull {
            it.type == type
        }
    }

    val grandTotal: OrderSummaryItem?
        get() = get(OrderSummaryItem.GRAND_TOTAL)
}
