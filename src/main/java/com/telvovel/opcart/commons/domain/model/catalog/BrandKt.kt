/*
 * Parses brand JSON into Brand models, either from parsed objects or from raw input streams, and
 * also into the deprecated legacy brand model. The stream readers parse the body with toJsonArray
 * or toJsonObject, skip entries that are not JSON objects, and map each remaining entry through
 * toBrand or toPopular. When the items or vendorLogos array is absent, the featured and popular
 * readers return an empty list. Popular brands come from a different key set (link, title,
 * logoSlug) but fill the same Brand type.
 */
@file:JvmName("BrandKt")

package com.telvovel.opcart.commons.domain.model.catalog

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.telvovel.opcart.commons.legacy.models.image.toImage
import com.telvovel.opcart.commons.utility.filteredMap
import com.telvovel.opcart.commons.utility.map
import com.telvovel.opcart.commons.utility.optAnyBoolean
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.toJSONObject
import com.telvovel.opcart.commons.utility.toJsonArray
import com.telvovel.opcart.commons.utility.toJsonObject
import java.io.InputStream
import org.json.JSONObject

internal fun JSONObject.toBrand(): Brand = Brand(
    id = opt("brand_id") as? String ?: "",
    url = opt("url") as? String,
    shortName = opt("short_name") as? String,
    fullName = opt("full_name") as? String,
    featured = optBoolean("featured") || optInt("featured") > 0,
    image = (optJSONArray("images")?.opt(0) as? JSONObject)?.opt("url") as? String,
    count = optInt("orderable_count", 0),
)

internal fun InputStream?.toBrands(): List<Brand> = this.toJsonArray()
    .map { if (it is JSONObject) it.toBrand() else null }
    .filterNotNull()

internal fun InputStream?.toFeaturedBrands(): List<Brand> = this.toJsonObject()?.optJSONArray("items")
    ?.map { if (it is JSONObject) it.toBrand() else null }
    ?.filterNotNull() ?: emptyList()

/**
 * Popular entries have no id and are never featured; the title fills both names, and count keeps
 * its default of zero.
 */
internal fun JSONObject.toPopular(): Brand = com.telvovel.opcart.commons.domain.model.catalog.Brand(
    id = "",
    url = opt("link") as? String,
    shortName = opt("title") as? String,
    fullName = opt("title") as? String,
    featured = false,
    image = opt("logoSlug") as? String
)

internal fun InputStream?.toPopular(): List<Brand> = this.toJsonObject()?.optJSONArray("vendorLogos")
    ?.map { if (it is JSONObject) it.toPopular() else null }
    ?.filterNotNull() ?: emptyList()


@Deprecated("")
internal fun JSONObject?.toOldBrand(): com.telvovel.opcart.commons.legacy.models.brands.Brand? {
    if (this != null) {
        val brand = com.telvovel.opcart.commons.legacy.models.brands.Brand()
        brand.brandId = optNullableString("brand_id")
        brand.url = optNullableString("url")
        brand.shortName =
            optNullableString("short_name", optNullableString("name")) // falls back to "name"
        brand.fullName = optNullableString("full_name", optNullableString("name"))
        brand.isFeatured = optAnyBoolean("featured")
        brand.images = filteredMap("images") { it.toImage() }
        // Here orderable_count stays a string, whereas toBrand reads it as an int.
        brand.orderableCount = optNullableString("orderable_count")
        return brand
    } else return null
}

@Deprecated("")
internal fun JsonElement.toOldBrands(): List<com.telvovel.opcart.commons.legacy.models.brands.Brand> {
    // An element that is not a JSON array yields an empty list.
    return (this as? JsonArray)?.mapNotNull { it.toJSONObject().toOldBrand() } ?: emptyList()
}
