/*
 * Builds RecentSearch values from JSON, one per array element. The keyword comes from the top
 * level, and id, type and name come from a nested scope object.
 */
@file:JvmName("RecentSearchKt")

package com.mellanix.mobile.shared.core.model.search

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONArray
import org.json.JSONObject

fun JSONArray?.toRecentSearches(): List<RecentSearch> =
    this?.map { it.toRecentSearch() }
        ?: emptyList()

fun JSONObject.toRecentSearch(): RecentSearch {
    // Id and timestamp fall back to their defaults, so each parse gets a new id and the current
    // time.
    return RecentSearch(
        keyword = optNullableString("keyword"),
        scopeId = optJSONObject("scope").optNullableString("id"),
        scopeType = RecentSearch.ScopeType.lookup(optJSONObject("scope").optNullableString("type")),
        scopeName = optJSONObject("scope").optNullableString("name")
    )
}
