/*
 * Maps promotion JSON into Promo models. The stream and JSONObject entry points read the
 * promotions array and map it through mapJSONObject with toPromo. The deprecated Gson overload
 * converts each element to org.json first.
 */
package com.telvovel.opcart.commons.legacy.models.deals

import com.google.gson.JsonArray
import com.telvovel.opcart.commons.legacy.models.image.toImage
import com.telvovel.opcart.commons.utility.filteredMap
import com.telvovel.opcart.commons.utility.mapJSONObject
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.parseAtomDate
import com.telvovel.opcart.commons.utility.toJSONObject
import com.telvovel.opcart.commons.utility.toJsonObject

import java.io.InputStream

import org.json.JSONObject

/**
 * Elements whose conversion yields null are dropped by mapNotNull, so the list can be shorter than
 * the array.
 */
@Deprecated("Used in legacy mappers")
fun JsonArray?.toPromos(): List<Promo> = this?.mapNotNull { it.toJSONObject()?.toPromo() } ?: emptyList()

/**
 * A null stream, or one that toJsonObject cannot turn into an object, reaches the JSONObject
 * overload as null and gives an empty list.
 */
fun InputStream?.toPromos() = this?.toJsonObject().toPromos()

fun JSONObject?.toPromos(): List<Promo> {
    this ?: return emptyList()
    return optJSONArray("promotions")?.mapJSONObject { it.toPromo() } ?: emptyList()
}

fun JSONObject?.toPromo(): Promo? {
    this ?: return null
    return Promo().apply {
        // Values read through opt and as? String become null when the key is missing or holds a
        // non-string, such as a number.
        url = opt("url") as? String
        start = parseAtomDate(optNullableString("formatted_start"))
        expiration = parseAtomDate(optNullableString("formatted_expiration"))
        anchorText = opt("anchor_text") as? String
        h1Name = opt("h1_name") as? String
        type = opt("type") as? String
        fullName = opt("full_name") as? String
        // optInt gives 0 for a missing or non-numeric product_count, so 0 cannot be told apart
        // from absent.
        productCount = optInt("product_count")
        description = opt("full_description") as? String
        availableForWaitlist = optInt("available_for_waitlist")
        items = opt("items") as? String
        couponCode = opt("coupon_code") as? String
        isVariantBased = optBoolean("is_variant_based", false)
        image = optJSONObject("image")?.toImage()
        images = filteredMap("images") { it.toImage() }
    }
}
