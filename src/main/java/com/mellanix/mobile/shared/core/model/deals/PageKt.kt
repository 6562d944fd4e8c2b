/*
 * Turns a JSONObject that may be null into a Page, and returns null when the object is null. It
 * fills the header, description, images and expiration, and leaves youtube, videos and url at
 * their defaults.
 */
@file:JvmName("PageKt")

package com.mellanix.mobile.shared.core.model.deals

import com.mellanix.mobile.shared.core.model.image.toImage
import com.mellanix.mobile.shared.internal.ext.parseDefaultDateFormat
import com.mellanix.mobile.shared.internal.ext.json.filteredMap
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONObject

fun JSONObject?.toPage(): Page? {
    return if (this != null) {
        Page().also {
            // Only "h1_name" is read here, not "h1_name_mobile".
            it.header = optNullableString("h1_name")
            it.description = optNullableString("description")
            it.images = filteredMap("images") { obj -> obj.toImage() }
            it.expirationDate = parseDefaultDateFormat(optNullableString("expiration"))
        }
    } else {
        null
    }
}
