/*
 * Builds RestrictionButton values from JSON; the array version converts each object through
 * toRestrictionButton and returns an empty list for a null array.
 */
@file:JvmName("RestrictionButtonKt")

package com.mellanix.mobile.shared.internal.view.restriction.model

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.toRestrictionButtons(): List<RestrictionButton> = this?.map { it.toRestrictionButton() } ?: emptyList()

fun JSONObject.toRestrictionButton() = RestrictionButton(
    apiRequestPath = optNullableString("path") ?: "",
    requestMethod = optNullableString("method"),
    buttonText = optNullableString("buttonText"),

    isPrimary = optAnyBoolean("isPrimary")
)
