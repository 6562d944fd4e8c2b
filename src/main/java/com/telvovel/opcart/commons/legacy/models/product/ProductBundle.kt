/*
 * Builds ProductBundle objects from JSON. A Gson array is converted element by element into
 * org.json objects, and each object is mapped field by field, with absent prices and cashback
 * defaulting to zero.
 */
package com.telvovel.opcart.commons.legacy.models.product

import com.google.gson.JsonArray
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.toJSONObject
import org.json.JSONObject

@Suppress("unused")
@Deprecated(
    "Used in legacy mappers",
    ReplaceWith(
        ""
    )
)
/**
 * A null array yields an empty list, and elements whose conversion or mapping gives null are
 * skipped by mapNotNull.
 */
fun JsonArray?.toProductBundles() = this
    ?.mapNotNull { it.toJSONObject()?.toProductBundle() }
    ?: emptyList()

fun JSONObject?.toProductBundle() = this?.let { json->
    ProductBundle().apply {
        variantName = optNullableString("variant_name")
        url = optNullableString("url")
        image = optNullableString("image")
        originalPrice = optDouble("original_price", 0.0)
        // Price and cashback are read as doubles and narrowed to Float, while originalPrice keeps
        // the Double that was read.
        price = optDouble("price", 0.0).toFloat()
        variantId = optInt("variant_id")
        bundleId = optInt("bundle_id")
        isFree = optBoolean("is_free")
        cashback = optDouble("cashback", 0.0).toFloat()
    }
}
