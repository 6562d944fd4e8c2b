/*
 * Holds an in-app message and writes it as JSON, using the same keys that toInAppMessage reads
 * back.
 */
package com.mellanix.mobile.shared.core.model.config

import org.json.JSONObject

data class InAppMessage(
    val imgUrl: String,
    val clickUrl: String?,
    val fullScreen: Boolean
) {

    fun toJson(): String {
        return JSONObject().apply {
            put(JSON_IMAGE_URL, imgUrl)
            // A null click link leaves this key out, because org.json removes a mapping that is
            // put with null.
            put(JSON_CLICK_URL, clickUrl)
            put(JSON_FULL_SCREEN, fullScreen)
        }.toString()
    }

    internal companion object {
        private const val JSON_IMAGE_URL = "image_url"
        private const val JSON_CLICK_URL = "click_url"
        private const val JSON_FULL_SCREEN = "full_screen"
    }
}
