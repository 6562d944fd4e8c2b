/*
 * Converts a JSON object keyed by variant ids into a ProductAvailability; a null receiver gives
 * null.
 */
package com.mellanix.mobile.shared.core.model.catalog

import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONObject

fun JSONObject?.toProductAvailability(): ProductAvailability? = if (this == null) null else
    mutableMapOf<Int, String?>().also { map ->
        val keys = keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Keys that are not integers, such as abc, are skipped, while the key 12 becomes
            // variant 12.
            key.toIntOrNull()?.let {
                map[it] = optJSONObject(key).optNullableString("availability")
            }
        }
    }.let {
        ProductAvailability(it)
    }
