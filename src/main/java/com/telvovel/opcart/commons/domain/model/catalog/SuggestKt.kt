/*
 * Parses a catalog suggestion response into Suggest objects. toSuggests reads the stream as JSON,
 * takes suggested.taxonomies and converts each object entry with toSuggest. It keeps only entries
 * with a positive count and a non-blank url. A missing level or unreadable JSON yields an empty
 * list.
 */
@file:JvmName("SuggestKt")

package com.telvovel.opcart.commons.domain.model.catalog

import com.telvovel.opcart.commons.utility.map
import com.telvovel.opcart.commons.utility.toJsonObject
import java.io.InputStream
import org.json.JSONObject

fun InputStream.toSuggests(): List<Suggest> {
    val responseJson = toJsonObject() ?: return listOf()
    return (responseJson.optJSONObject("suggested")?.optJSONArray("taxonomies")
        ?.map { (it as? JSONObject)?.toSuggest() })
        ?.filterNotNull()
        ?.filter {
            it.count > 0 && !it.url.isNullOrBlank()
        } ?: return listOf()
}

fun JSONObject.toSuggest(): Suggest {
    val text = opt("text") as? String
    var url = opt("search_url") as? String

    var name: String? = null
    var count = 0
    // When a payload is present, its direct_link replaces search_url, even when direct_link is
    // absent. Without a payload, count stays 0, so toSuggests drops the entry.
    optJSONObject("payload")?.let {
        url = it.opt("direct_link") as? String
        count = it.optInt("product_count", 0)
        name = it.optJSONObject("scope")?.opt("name") as? String
    }

    return Suggest(
        text = text,
        url = url,
        scopeName = name,
        count = count
    )
}
