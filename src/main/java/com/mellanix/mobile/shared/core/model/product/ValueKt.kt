/*
 * Turns org.json objects and arrays into Value instances for specifications.
 */
package com.mellanix.mobile.shared.core.model.product

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONArray
import org.json.JSONObject

/**
 * A missing id becomes -1, title is read with value passed as its fallback, and uom stays null.
 */
fun JSONObject?.toSpecValue(): Value? = if (this != null) Value(
        optInt("specification_value_id", -1),
        optNullableString("title", optNullableString("value")),
        slug = optNullableString("slug")
) else null

fun JSONArray?.toSpecValues(): List<Value> = this?.map { it.toSpecValue() }.orEmpty()
