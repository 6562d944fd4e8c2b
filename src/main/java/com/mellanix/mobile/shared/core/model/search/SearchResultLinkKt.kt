/*
 * Converts JSON into SearchResultLink values, one per array element, each taking its title and url
 * strings.
 */
@file:JvmName("SearchResultLinkKt")

package com.mellanix.mobile.shared.core.model.search

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONArray
import org.json.JSONObject

/**
 * A null array gives an empty list rather than null.
 */
fun JSONArray?.toSearchResultLinks(): List<SearchResultLink> =
    this?.map { it.toSearchResultLink() }
        ?: emptyList()

fun JSONObject.toSearchResultLink(): SearchResultLink {
    return SearchResultLink(
        title = optNullableString("title"),
        url = optNullableString("url")
    )
}
