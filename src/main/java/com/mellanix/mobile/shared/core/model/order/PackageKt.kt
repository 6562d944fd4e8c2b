/*
 * Builds a Package from order JSON, converting nested arrays with the item and tracking parsers.
 */
@file:JvmName("PackageKt")

package com.mellanix.mobile.shared.core.model.order

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONArray
import org.json.JSONObject

/**
 * A null receiver yields null; an absent title becomes an empty string, and absent item or
 * tracking arrays become empty lists.
 */
fun JSONObject?.toPackage() = this?.let {
    Package(
            optNullableString("title") ?: "",
            optNullableString("status_text"),
            optNullableString("status_tooltip_text"),
            optJSONArray("items")?.map{it.toOrderItem()} ?: emptyList(),
            optJSONArray("expected_dates").toDates(),
            optJSONArray("trackings")?.map { it.toTracking() } ?: emptyList()
    )
}

/**
 * Takes each element's raw field; a null array gives an empty list.
 */
fun JSONArray?.toDates() = this?.map { it.optNullableString("raw") }
        ?: emptyList()
