/*
 * Turns remote config strings holding JSON arrays into lists. jsonToList stringifies each element.
 * toFooterAdditionalLinks keeps only objects with string text and url values, as (text, url)
 * pairs.
 */
@file:JvmName("RemoteConfigKt")

package com.telvovel.opcart.commons.domain.model.config

import android.util.Pair
import com.telvovel.opcart.commons.utility.map
import com.telvovel.opcart.commons.utility.toJsonArray
import org.json.JSONObject

fun String.jsonToList() = toJsonArray().map { it.toString() }

fun String.toFooterAdditionalLinks() = toJsonArray().map {
    with(it as? JSONObject) {
        val text = this?.opt("text") as? String
        val url = this?.opt("url") as? String

        if (text == null || url == null) {
            null
        } else {
            Pair.create(text, url)
        }
    }
}.filterNotNull()
