/*
 * Builds Promo objects from JSON. toPromo maps one object's keys onto the constructor, and the two
 * toPromos overloads turn a stream into a JSON object and map its "promotions" array through
 * toPromo.
 */
@file:JvmName("PromoKt")

package com.mellanix.mobile.shared.core.model.deals

import com.mellanix.mobile.shared.core.model.image.toImage
import com.mellanix.mobile.shared.internal.ext.parseAtomDate
import com.mellanix.mobile.shared.internal.ext.json.filteredMap
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import java.io.InputStream
import org.json.JSONObject

/**
 * A null receiver gives null. specialField, itemArray and name are not read from JSON and keep
 * their defaults, and title is derived from anchor_text or h1_name. product_count and
 * available_for_waitlist pass 0 as the fallback.
 */
fun JSONObject?.toPromo(): Promo? = if (this == null) null else Promo(
        url = optNullableString("url"),
        start = parseAtomDate(optNullableString("formatted_start")),
        expiration = parseAtomDate(optNullableString("formatted_expiration")),
        anchorText = optNullableString("anchor_text"),
        h1Name = optNullableString("h1_name"),
        type = optNullableString("type"),
        fullName = optNullableString("full_name"),
        productCount = optAnyInt("product_count", 0),
        description = optNullableString("full_description"),
        availableForWaitList = optAnyInt("available_for_waitlist", 0),
        items = optNullableString("items"),
        couponCode = optNullableString("coupon_code"),
        isVariantBased = optAnyBoolean("is_variant_based", false),
        image = optJSONObject("image")?.toImage(),
        images = filteredMap("images", JSONObject::toImage)
)

/**
 * Returns an empty list when the stream is null or when either parsing step yields null, so
 * callers never receive null.
 */
fun InputStream?.toPromos(): List<Promo> = if (this == null) listOf() else toJsonObject()?.toPromos() ?: listOf()

fun JSONObject?.toPromos(): List<Promo>? = if (this == null) null else filteredMap("promotions") { it.toPromo() }
