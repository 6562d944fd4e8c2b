/*
 * Reads banner image styling from JSON, turning an array into a list by passing each element to
 * the single-object reader.
 */
@file:JvmName("BannerImageKt")

package com.mellanix.mobile.shared.core.model.banners

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.toBannerImages(): List<BannerImage> {
    this?.map { it.toBannerImage() }?.let {
        return it
    }

    // Reached only for a null array, which yields an empty list rather than null.
    return emptyList()
}

fun JSONObject?.toBannerImage(): BannerImage? {
    this?.let {
        // Arguments are positional and all strings, so they must keep BannerImage's parameter
        // order or values would silently swap.
        return BannerImage(
            optNullableString("textSize"),
            optNullableString("textSizeMobile"),
            optNullableString("textColor"),
            optNullableString("textMobile"),
            optNullableString("textDesktop"),
            optNullableString("buttonText"),
            optNullableString("buttonTextColor"),
            optNullableString("buttonColor"),
            optNullableString("backgroundColor"),
            optNullableString("timerBackgroundColor"),
            optNullableString("timerFontColor")
        )
    }

    // A null object gives null, not an empty BannerImage.
    return null
}
