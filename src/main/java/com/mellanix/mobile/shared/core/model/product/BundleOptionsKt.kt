/*
 * Parses option arrays into BundleOptions lists and finds an option by name.
 */
package com.mellanix.mobile.shared.core.model.product

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.toBundleOptions(): List<BundleOptions> {
    if (this != null) {
        val values = map { it.toBundleOption() }
        // The array map helper can yield null, and then the empty-list fallback below is used,
        // just as for a null array.
        if (values != null) {
            return values
        }
    }

    return emptyList()
}

fun JSONObject.toBundleOption() = BundleOptions(
    name = optNullableString("name"),
    value = optNullableString("value")
)

/**
 * Returns the first option whose name matches exactly, or null, so duplicates after the first are
 * ignored.
 */
fun List<BundleOptions>.findByName(name: String) = firstOrNull { it.name == name }
