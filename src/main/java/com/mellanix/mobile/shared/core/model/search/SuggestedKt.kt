/*
 * Builds a Suggested from a search response: the three lists come from its nested "suggested"
 * object, while query and the scope flag are read from the top level.
 */
@file:JvmName("SuggestedKt")

package com.mellanix.mobile.shared.core.model.search

import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optNullableString

import org.json.JSONObject

fun JSONObject.toSuggested(): Suggested {
    // A missing "suggested" object becomes empty, so all three lists parse to empty rather than
    // null; isEmpty is then true and showRecentSearch false.
    val suggested = optJSONObject("suggested") ?: JSONObject()
    return Suggested(
        taxonomies = suggested.optJSONArray("taxonomies").toTaxonomies(),
        topProducts = suggested.optJSONArray("top_products").toTopProducts(),
        userSearches = suggested.optJSONArray("user_searches").toUserSearches(),
        query = optNullableString("query"),
        isDefaultScope = optAnyBoolean("is_default_scope", false)
    )
}
