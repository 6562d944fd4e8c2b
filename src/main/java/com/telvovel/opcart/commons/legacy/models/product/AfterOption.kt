/*
 * Maps a JSON object to an AfterOption, reading the flag id, title, message and the hyphenated
 * image-path-full key; a null object gives null.
 */
package com.telvovel.opcart.commons.legacy.models.product

import com.telvovel.opcart.commons.utility.optNullableString

import org.json.JSONObject

fun JSONObject?.toAfterOption(): AfterOption? {
    this ?: return null
    return AfterOption().apply {
        flagId = optNullableString("flag_id")
        title = optNullableString("title")
        message = optNullableString("message")
        imagePathFull = optNullableString("image-path-full")
    }
}
