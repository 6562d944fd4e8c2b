/*
 * Maps a search response JSON object into SearchResult, reading the totals at the top level and
 * the query strings from searchParams.
 */
@file:JvmName("SearchResultKt")

package com.mellanix.mobile.shared.core.model.search

import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONObject

fun JSONObject.toSearchResult(): SearchResult {
    return SearchResult(
        totalProducts = optAnyInt("total"),
        totalVariants = optAnyInt("total_variants"),
        query = optJSONObject("searchParams").optNullableString("query"),
        spellCheckedQuery = optJSONObject("searchParams").optNullableString("spellCheckedQuery"),
        links = optJSONObject("non_product_results")?.optJSONArray("links").toSearchResultLinks()
    )
}
