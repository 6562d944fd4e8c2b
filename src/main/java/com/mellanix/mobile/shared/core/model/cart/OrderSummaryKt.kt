/*
 * Builds an OrderSummary from the "totals" object: entries are ordered by their numeric keys,
 * turned into items and cleared of zero-value lines, except shipping, subtotal and grand total,
 * and coupon lines take a code and offer text from the "coupon" object in totals.
 */
package com.mellanix.mobile.shared.core.model.cart

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONObject

fun JSONObject?.toOrderSummary(): OrderSummary {
    // Key "2" sorts as 2, and a non-numeric key becomes 0, so it sorts ahead of key "1"; a missing
    // "value" gives 0.0.
    return this?.optJSONObject("totals").map { key, value ->
        (key.toIntOrNull() ?: 0) to (value as? JSONObject).let { item ->
            OrderSummaryItem(
                type = item?.optNullableString("type"),
                value = item?.optDouble("value", 0.0) ?: 0.0,
                title = item?.opt("title") as? String
            )
        }
    }.sortedBy {
        it.first
    }.map {
        it.second
    }.filter {
        !it.isZero() || it.isShipping() || it.isSubTotal() || it.isGrandTotal()
    }.map {
        if (it.type == OrderSummaryItem.COUPON) {
            // Without a "coupon" object in totals, the item is kept unchanged.
            this?.optJSONObject("totals")?.optJSONObject(OrderSummaryItem.COUPON)?.let {  couponObject  ->
                it.copy(
                    couponCode = couponObject.optNullableString("code"),
                    offerValue = couponObject.optNullableString("mobInfo")
                )
            } ?: it
        } else {
            it
        }
    }.run {
        OrderSummary(this)
    }
}
