package com.mellanix.mobile.shared.core.model.order

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optAnyFloat
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONArray
import org.json.JSONObject

// Zero-value totals are dropped unless they are the subtotal, shipping or grand total
fun JSONArray?.toTotals() = this?.map { it.toTotal() }
        ?.filterNot { it.isZero() && !it.isSubTotal() && !it.isShipping() && !it.isGrandTotal() }
        ?: emptyList()

/**
 * A null object gives null, not an empty total; toTotals relies on this only through map. Missing
 * title or type become empty strings, and a missing value becomes 0, so it counts as zero.
 */
fun JSONObject?.toTotal() = this?.let {
    OrderTotal(
            title = optNullableString("title") ?: "",
            type = optNullableString("type") ?: "",
            value = optAnyFloat("value", 0f)
    )
}
