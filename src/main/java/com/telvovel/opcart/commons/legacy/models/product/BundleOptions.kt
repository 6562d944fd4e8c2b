/*
 * Parses name/value bundle options from a JSON array and looks one up by name.
 */
package com.telvovel.opcart.commons.legacy.models.product

import com.telvovel.opcart.commons.utility.mapJSONObject
import com.telvovel.opcart.commons.utility.optNullableString

import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.toBundleOptions() = this?.mapJSONObject { it.toBundleOption() } ?: emptyList()

/**
 * Unlike the other mappers here, this one takes a non-null receiver.
 */
fun JSONObject.toBundleOption() = BundleOptions().apply {
    name = optNullableString("name")
    value = optNullableString("value")
}

/**
 * Returns the first match, or null if none matches; later duplicates are ignored.
 */
fun List<BundleOptions>.findByName(name: String) = firstOrNull { it.name == name }
