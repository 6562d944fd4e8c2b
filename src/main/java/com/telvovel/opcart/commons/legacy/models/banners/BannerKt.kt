/*
 * Builds Banner and BannerImage models from org.json objects and arrays, and also from a Gson
 * array or a raw input stream. The stream path parses the stream to an object, takes its "banners"
 * array, converts each element and drops web-only banners. Array elements that are not JSON
 * objects are skipped. Fields are read with opt plus a safe cast, so an absent or wrongly typed
 * value becomes null instead of throwing.
 */
@file:JvmName("BannerKt")

package com.telvovel.opcart.commons.legacy.models.banners

import com.google.gson.JsonArray
import com.telvovel.opcart.commons.utility.jsonArray
import com.telvovel.opcart.commons.utility.map
import com.telvovel.opcart.commons.utility.optAnyBoolean
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.parseAtomDate
import com.telvovel.opcart.commons.utility.toJSONObject
import com.telvovel.opcart.commons.utility.toJsonObject
import org.json.JSONArray
import org.json.JSONObject

fun java.io.InputStream?.toBanners(): List<Banner> {
    // A null stream, a failed parse or a missing "banners" key all end in an empty list.
    return this.toJsonObject()?.jsonArray("banners")?.toBanners()?.filter { !it.webOnly } ?: emptyList()
}

fun JSONArray?.toBanners(): List<Banner>? {
    // This overload keeps web-only banners, and it returns null only when the array itself is
    // null.
    return this?.map { (it as? JSONObject)?.toBanner() }?.filterNotNull()
}

@Deprecated("Used in legacy mappers")
fun JsonArray?.toBanners(): List<Banner> {
    // Each Gson element is converted to an org.json object first, and banners with webOnly set are
    // then dropped, as in the stream path.
    return (this?.mapNotNull { it.toJSONObject()?.toBanner() } ?: emptyList()).filter { !it.webOnly }
}

fun JSONObject?.toBanner(): Banner? {
    if (this == null) return null

    return Banner().apply {
        bannerId = optNullableString("bannerId")
        type = opt("type") as? String
        image = opt("image") as? String
        mobileImage = opt("mobileImage") as? String
        altText = opt("altText") as? String
        // The normalized link is computed but not assigned; the raw value is kept.
        mobileLink = optNullableString("mobileLink", optNullableString("link")).also {
            it?.replace("https://", "http://")?.replace("http://www.storefront.example", "")
        }
        couponCode = opt("couponCode") as? String
        // The JSON key is "finePrintText", not "finePrint".
        finePrint = opt("finePrintText") as? String
        finePrintAnchor = opt("finePrintAnchor") as? String
        finePrintLink = opt("finePrintLink") as? String
        // The nested array key is capitalised "BannerImages".
        bannerImages = optJSONArray("BannerImages")?.toBannerImages()
        // This is null whenever parseAtomDate returns null for the "atomEndDate" value.
        endDate = parseAtomDate(optNullableString("atomEndDate"))?.time
        timerActiveDecision = optAnyBoolean("timerActiveDecision")
        // The snake_case "web_only" key sets the flag that the list converters filter on.
        webOnly = optAnyBoolean("web_only")
    }
}

fun JSONArray?.toBannerImages(): List<BannerImage>? {
    return this?.map { (it as? JSONObject)?.toBannerImage() }?.filterNotNull()
}

fun JSONObject?.toBannerImage(): BannerImage? {
    if (this == null) return null

    return BannerImage().apply {
        textSize = opt("textSize") as? String
        backgroundColor = opt("backgroundColor") as? String
        buttonColor = opt("buttonColor") as? String
        buttonText = opt("buttonText") as? String
        buttonTextColor = opt("buttonTextColor") as? String
        textColor = opt("textColor") as? String
        textDesktop = opt("textDesktop") as? String
        textMobile = opt("textMobile") as? String
        textSizeMobile = opt("textSizeMobile") as? String
        timerBackgroundColor = optNullableString("timerBackgroundColor")
        timerFontColor = optNullableString("timerFontColor")
    }
}
