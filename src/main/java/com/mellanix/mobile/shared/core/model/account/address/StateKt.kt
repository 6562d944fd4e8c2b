/*
 * Parses states from JSON, turning a missing key or name into an empty string.
 */
package com.mellanix.mobile.shared.core.model.account.address

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONArray
import org.json.JSONObject

/**
 * Entries with an empty key or name are dropped, so each returned state has a key that toAddress
 * can match.
 */
fun JSONArray?.toStates(): List<State> = this?.map { it.toState() }?.filter { it.key.isNotEmpty() && it.name.isNotEmpty() }.orEmpty()

fun JSONObject?.toState(): State? {
    if (this == null) {
        return null
    }

    return State(
        key = optNullableString("key", optNullableString("state")).orEmpty(),
        name = optNullableString("name").orEmpty()
    )
}
