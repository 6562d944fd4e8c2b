/*
 * Converts breadcrumb JSON into BreadCrumb models holding title, url and separator. Both the
 * org.json and Gson entry points give an empty list for null input.
 */
package com.telvovel.opcart.commons.legacy.models.product

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.telvovel.opcart.commons.utility.mapJSONObject
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.toJSONObject

import org.json.JSONArray
import org.json.JSONObject

/**
 * An element that is not a JsonArray, even a single breadcrumb object, yields an empty list rather
 * than one crumb.
 */
@java.lang.Deprecated
fun JsonElement?.toBreadCrumbs(): List<BreadCrumb> = (this as? JsonArray)?.mapNotNull { it.toJSONObject().toBreadCrumb() } ?: emptyList()

fun JSONArray?.toBreadCrumbs(): List<BreadCrumb> = this?.mapJSONObject { it.toBreadCrumb() } ?: emptyList()

fun JSONObject?.toBreadCrumb(): BreadCrumb? {
    this ?: return null
    return BreadCrumb().apply {
        title = optNullableString("title")
        url = optNullableString("url")
        separator = optNullableString("separator")
    }
}
