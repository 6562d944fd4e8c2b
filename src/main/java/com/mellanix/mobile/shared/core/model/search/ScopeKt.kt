/*
 * Reads a Scope from a JSON object's id, name and type fields, each kept as a nullable string.
 */
@file:JvmName("ScopeKt")

package com.mellanix.mobile.shared.core.model.search

import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONObject

fun JSONObject.toScope(): Scope {
    return Scope(
        id = optNullableString("id"),
        name = optNullableString("name"),
        type = optNullableString("type")
    )
}
