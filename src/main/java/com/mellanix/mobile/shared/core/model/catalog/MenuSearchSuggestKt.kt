/*
 * Turns a search-suggest JSON response into a filtered list of MenuSearchSuggest.
 */
package com.mellanix.mobile.shared.core.model.catalog

import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import java.io.InputStream
import org.json.JSONObject

/**
 * Without a payload, scopeName stays null and count falls back to 0.
 */
fun JSONObject.toSuggest(): MenuSearchSuggest = MenuSearchSuggest(
    opt("text") as? String,
    // a payload, when present, replaces the search url with its direct link
    optJSONObject("payload").let { payload ->
        if (payload != null) payload.opt("direct_link") as? String else opt("search_url") as? String
    },
    optJSONObject("payload")?.optJSONObject("scope")?.opt("name") as? String,
    optJSONObject("payload")?.optInt("product_count", 0)?:0
)

/**
 * Reads suggested.taxonomies and keeps only entries with a positive count and a non-blank url.
 * Because count comes only from the payload, an entry without a payload is always dropped. A
 * missing key at any level gives an empty list.
 */
fun InputStream.toSuggests() =
    toJsonObject()?.optJSONObject("suggested")?.optJSONArray("taxonomies")?.map { it: JSONObject ->
            it.toSuggest()
        }?.filter { it.count>0 && !it.url.isNullOrBlank()} ?: emptyList()
