/*
 * Turns banner JSON into Banner models: an InputStream is read as a JSON object, its "banners"
 * array is mapped element by element through toBanner, and banners flagged web-only are dropped
 * from the result.
 */
package com.mellanix.mobile.shared.core.model.banners

import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import com.mellanix.mobile.shared.internal.ext.json.jsonArray
import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.parseAtomDate
import java.io.InputStream
import org.json.JSONArray
import org.json.JSONObject

/**
 * Any null step, such as an unreadable stream or a missing "banners" array, ends in an empty list
 * instead of null.
 */
fun InputStream.toBanners(): List<Banner> {
    return toJsonObject()
        ?.jsonArray("banners")
        ?.toBanners()
        ?.filterNot { it.webOnly }
        ?: emptyList()
}

fun JSONArray?.toBanners(): List<Banner> {
    return this?.map { it.toBanner() } ?: emptyList()
}

/**
 * A null object gives null, and "type" and "altText" are read with opt plus a cast, so non-string
 * values become null; mobileLink falls back to "link" when "mobileLink" is not a string.
 */
fun JSONObject?.toBanner(): Banner? {
    return this?.let {
        Banner(
            bannerId = optNullableString("bannerId"),
            type = opt("type") as? String,
            altText = opt("altText") as? String,
            mobileLink = ((opt("mobileLink") as? String) ?: ((opt("link") as? String)))
                .also { it?.replace("https://", "http://")?.replace("http://www.telvovel.com", "") },
            image = optNullableString("image"),
            mobileImage = optNullableString("mobileImage"),
            couponCode = optNullableString("couponCode"),
            finePrint = optNullableString("finePrintText"),
            finePrintLink = optNullableString("finePrintLink"),
            finePrintAnchor = optNullableString("finePrintAnchor"),
            bannerImages = optJSONArray("BannerImages")?.toBannerImages(),
            endDate = parseAtomDate(optNullableString("atomEndDate"))?.time,
            timerActiveDecision = optAnyBoolean("timerActiveDecision"),
            webOnly = optAnyBoolean("web_only")
        )
    }
}
