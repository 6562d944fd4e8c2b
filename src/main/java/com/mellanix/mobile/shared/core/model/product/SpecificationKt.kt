/*
 * Builds Specification models from org.json objects and maps a JSON array of them to a list; a
 * null object yields null and a null array an empty list.
 */
package com.mellanix.mobile.shared.core.model.product

import com.mellanix.mobile.shared.internal.ext.json.jsonArray
import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONArray
import org.json.JSONObject

fun JSONObject?.toSpecification(): Specification? {
    if (this == null) return null

    // A missing id becomes -1.
    val specificationId = optAnyInt("specification_id", -1)
    val name = optNullableString("specification_name")
    // The name key's value is passed as the fallback for title.
    val title = optNullableString("title", optNullableString("name"))
    val isModel = optAnyBoolean("is_model")
    val isFilterable = optAnyBoolean("is_filterable")
    // Reads values_extended when the values array gives no entries.
    val values = jsonArray("values").toSpecValues().takeUnless { it.isEmpty() } ?: jsonArray("values_extended").toSpecValues()
    val slug = optNullableString("slug")

    return Specification(specificationId, isModel, values, name, title, slug, isFilterable)
}

fun JSONArray?.toSpecifications(): List<Specification> = this?.map { it.toSpecification() }.orEmpty()
