/*
 * Parses the JSON written by InAppMessage.toJson back into a message, and returns null for null or
 * malformed text.
 */
package com.mellanix.mobile.shared.core.model.config

import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONObject

fun String?.toInAppMessage(): InAppMessage? {
    return try {
        if (this == null) {
            return null
        }
        val json = JSONObject(this)

        // Without image_url no message is built; click_url may be absent and is then passed on as
        // null.
        json.optNullableString(JSON_IMAGE_URL)?.let { imgUrl ->
            json.optNullableString(JSON_CLICK_URL).let { clickUrl ->
                val fullScreen = json.optAnyBoolean(JSON_FULL_SCREEN)
                InAppMessage(
                    imgUrl = imgUrl,
                    clickUrl = clickUrl,
                    fullScreen = fullScreen
                )
            }
        }
    } catch (ex: Exception) {
        null
    }
}

/**
 * These keys must stay equal to the ones InAppMessage writes.
 */
private const val JSON_IMAGE_URL = "image_url"
private const val JSON_CLICK_URL = "click_url"
private const val JSON_FULL_SCREEN = "full_screen"
