/*
 * Builds UserSearch values from JSON by reading the scope_label, search_url and text keys with
 * optNullableString.
 */
@file:JvmName("UserSearchKt")

package com.mellanix.mobile.shared.core.model.search

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.toUserSearch() =
        UserSearch(optNullableString("scope_label"),
            optNullableString("search_url"),
            optNullableString("text"))


/**
 * A null array yields an empty list, not null.
 */
fun JSONArray?.toUserSearches() = this?.map { it.toUserSearch() } ?: emptyList()
