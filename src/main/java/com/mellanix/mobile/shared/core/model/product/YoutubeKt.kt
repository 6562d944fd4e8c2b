/*
 * Turns a JSON object into a Youtube, and gives null when the object itself is null.
 */
package com.mellanix.mobile.shared.core.model.product

import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONObject

internal fun JSONObject?.toYoutube() = takeIf { it != null }?.let { youtube ->
    Youtube(
        durationSeconds = youtube.optInt("duration", 0),
        url = youtube.optNullableString("url"),
        title = youtube.optNullableString("title"),
        name = youtube.optNullableString("name")
    )
}
