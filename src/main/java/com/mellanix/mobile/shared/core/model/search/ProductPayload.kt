package com.mellanix.mobile.shared.core.model.search

import android.os.Parcelable

import com.mellanix.mobile.shared.internal.ext.json.optAnyDouble
import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

/**
 * Details specific to a Product type.
 *
 * @param primaryImage
 *     Primary Image if known. (optional)
 *
 * @param productCode
 *     Product code if known. (optional)
 *
 * @param productId
 *     Product ID if known. (optional)
 *
 * @param rating
 *     Rating if known. (optional)
 *
 * @param reviewCount
 *     Total review count if known. (optional)
 *
 * @param type
 *     Product type if known. (optional)
 *
 * @param url
 *     Product url if known. (optional)
 */
@Parcelize
data class ProductPayload(
    val primaryImage: String? = null,
    val productCode: String? = null,
    val productId: Int? = null,
    val rating: Double? = null,
    val reviewCount: Int? = null,
    val type: String? = null,
    val url: String? = null
) : Parcelable

/**
 * Requires a non-null receiver. Numeric fields go through the optAny readers, and every absent key
 * leaves its property null, so an empty object gives a ProductPayload with all defaults. Keys are
 * snake_case, mapped to camelCase properties.
 */
internal fun JSONObject.toProductPayload() = ProductPayload(
    primaryImage = optNullableString("primary_image"),
    productCode = optNullableString("product_code"),
    productId = optAnyInt("product_id"),
    rating = optAnyDouble("rating"),
    reviewCount = optAnyInt("review_count"),
    type = optNullableString("type"),
    url = optNullableString("url")
)
