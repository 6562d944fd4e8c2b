/*
 * Maps a nullable JSON object to a Youtube item: null input yields null, and a missing duration
 * yields 0.
 */
package com.telvovel.opcart.commons.legacy.models.product

import org.json.JSONObject

fun JSONObject?.toYoutube(): Youtube? {
    return this?.let {
        val result = Youtube(it.toUrlItem())
        result.durationSeconds = it.optInt("duration", 0)
        result
    }
}
