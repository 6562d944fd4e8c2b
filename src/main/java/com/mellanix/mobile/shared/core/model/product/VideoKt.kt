/*
 * Turns a JSON object into a Video, and gives null when the object itself is null.
 */
package com.mellanix.mobile.shared.core.model.product

import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONObject

internal fun JSONObject?.toVideo() = takeIf { it != null }?.let { video ->
    Video(
        durationSeconds = video.optInt("duration", 0),
        url = video.optNullableString("url"),
        title = video.optNullableString("title"),
        name = video.optNullableString("name")
    )
}
