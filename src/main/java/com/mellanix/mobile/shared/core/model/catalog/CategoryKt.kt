/*
 * Builds Category values from catalog JSON, either one object at a time or for a whole array read
 * from a stream or already parsed.
 */
@file:JvmName("CategoryKt")

package com.mellanix.mobile.shared.core.model.catalog

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.ext.json.toJsonArray
import org.json.JSONArray
import org.json.JSONObject
import java.io.InputStream

fun JSONObject.toCategory(): Category {
    // The image is the url of the first images entry, when that entry is an object.
    val image = optJSONArray("images")?.opt(0)?.let { it as? JSONObject }?.optNullableString("url")
    // A missing category_id leaves the id empty.
    return Category(
        optNullableString("category_id") ?: "",
        optNullableString("url"),
        optNullableString("short_name"),
        optNullableString("full_name"),
        optAnyBoolean("featured"),
        image,
        optNullableString("parent_id"),
        optAnyInt("orderable_count", 0),
        optAnyBoolean("has_children")
    )
}

fun InputStream.toCategories(): List<Category> {
    return toJsonArray().map { it.toCategory() }
}

/**
 * A null array gives an empty list rather than null.
 */
fun JSONArray?.toCategories(): List<Category> {
    return this?.map { it.toCategory() } ?: emptyList<Category>()
}
