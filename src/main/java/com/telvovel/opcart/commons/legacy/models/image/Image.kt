/*
 * Converts image JSON, or a Gson array of it, into Image models holding variant id, type, url,
 * title and name.
 */
package com.telvovel.opcart.commons.legacy.models.image

import com.google.gson.JsonArray
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.toJSONObject

import org.json.JSONObject

/**
 * Elements that convert to null are dropped.
 */
@Deprecated("Used in legacy mappers")
fun JsonArray?.toImages(): List<Image> = this?.mapNotNull { it.toJSONObject().toImage() } ?: emptyList()

fun JSONObject?.toImage(): Image? {
    this ?: return null
    return Image().apply {
        // A missing or non-numeric variant_id becomes 0.
        variantId = optInt("variant_id")
        type = optNullableString("type")
        url = optNullableString("url")
        title = optNullableString("title")
        name = optNullableString("name")
    }
}
