/*
 * Maps a nullable JSONObject to a Proposition65, or returns null for a null input. Text fields are
 * read with optNullableString, and messages is read as a string list.
 */
package com.telvovel.opcart.commons.legacy.models.product

import com.telvovel.opcart.commons.utility.getStringListFromJson
import com.telvovel.opcart.commons.utility.optNullableString
import org.json.JSONObject

fun JSONObject?.toProposition65() = this?.let { json ->
    Proposition65().apply {
        label = optNullableString("label")
        popupTitle = optNullableString("popup_title")
        popupSubtitle = optNullableString("popup_subtitle")
        icon = optNullableString("icon")
        messages = json.getStringListFromJson("messages")
    }
}
