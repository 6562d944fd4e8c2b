/*
 * Builds a Proposition65 from a JSON object whose keys use snake_case, such as popup_title and
 * popup_subtitle. A null receiver gives null rather than an object with empty fields.
 */
@file:JvmName("Proposition65Kt")

package com.mellanix.mobile.shared.core.model.product

import com.mellanix.mobile.shared.internal.ext.json.getStringListFromJson
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONObject

fun JSONObject?.toProposition65(): Proposition65? = this?.run {
    Proposition65(
        label = optNullableString("label"),
        popupTitle = optNullableString("popup_title"),
        popupSubtitle = optNullableString("popup_subtitle"),
        icon = optNullableString("icon"),
        messages = getStringListFromJson("messages"))
}
