/*
 * Turns catalog JSON into Brand values: toBrand reads one brand object and the stream readers map
 * each parsed element through it, while the toPopular pair reads a differently shaped logo list
 * into the same type.
 */
@file:JvmName("BrandKt")

package com.mellanix.mobile.shared.core.model.catalog

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.ext.json.toJsonArray
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import org.json.JSONObject
import java.io.InputStream

fun JSONObject?.toBrand(): Brand? {
    this ?: return null
    val images = optJSONArray("images")
    // Only a first images entry that is an object with a string url gives an image; otherwise the
    // image stays null.
    val image = images?.opt(0)?.let { it as? JSONObject }?.opt("url") as? String
    return Brand(
        optNullableString("brand_id") ?: "none",
        optNullableString("url"),
        optNullableString("short_name", optNullableString("name")),
        optNullableString("full_name", optNullableString("name")),
        optAnyBoolean("featured"),
        image,
        optAnyInt("orderable_count", 0)
    )
}

fun InputStream.toBrands(): List<Brand> {
    return toJsonArray().map { it.toBrand() }
}

fun InputStream.toFeaturedBrands(): List<Brand> {
    return this.toJsonObject()?.optJSONArray("items")?.map { it.toBrand() } ?: emptyList()
}

/**
 * Popular entries carry no id, so it is empty; title fills both name slots and logoSlug takes the
 * slot toBrand uses for the image url.
 */
fun JSONObject.toPopular(): Brand {
    return Brand(
        "",
        opt("link") as? String,
        opt("title") as? String,
        opt("title") as? String,
        false,
        opt("logoSlug") as? String
    )
}

fun InputStream.toPopular(): List<Brand?> {
    return this.toJsonObject()?.optJSONArray("vendorLogos")?.map { it.toPopular() }
            ?: emptyList<Brand>()
}
