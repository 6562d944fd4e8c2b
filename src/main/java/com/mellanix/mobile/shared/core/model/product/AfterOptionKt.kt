/*
 * Maps a JSON object to an AfterOption, or to null when the object is null. The image path is read
 * from the hyphenated image-path-full key.
 */
package com.mellanix.mobile.shared.core.model.product

import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONObject

fun JSONObject?.toAfterOption(): AfterOption? {
    return this?.let { json ->
        AfterOption(
            flagId = json.optNullableString("flag_id"),
            title = json.optNullableString("title"),
            message = json.optNullableString("message"),
            imagePathFull = json.optNullableString("image-path-full")
        )
    }
}
