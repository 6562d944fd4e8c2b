/*
 * Parses a home-page JSON stream into a HomeModel holding popular categories and product blocks.
 * Block ids are taken from keys matching the regex; a null or unparsable response gives empty
 * lists.
 */
package com.mellanix.mobile.shared.core.model.catalog

import com.mellanix.mobile.shared.internal.ext.json.mapIndexed
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import java.io.InputStream

fun InputStream.toHomeModel(): HomeModel {
    val blockRegex = Regex("block(.+?)_items")
    val response = toJsonObject()

    // The lazy group takes the id between block and _items, so block3_items gives 3.
    val blocks = response?.names()?.mapIndexed { it, _ -> it as CharSequence }?.let {
        it.mapNotNull { value -> blockRegex.find(value)?.groups?.get(1)?.value }
    }

    return HomeModel(
            categories = response?.optJSONArray("popular_categories")?.toCategories()
                    ?: emptyList(),
            blocks = response?.let { json -> blocks?.map {
                // Each id builds its own keys: block3_title, block3_view_all_url inside
                // info_links, and block3_items.
                HomeModel.ProductBlock(
                        json.opt("block${it}_title") as? String,
                        json.optJSONObject("info_links")?.opt("block${it}_view_all_url") as? String,
                        json.optJSONArray("block${it}_items").toProductsInfo()
                )
            }} ?: emptyList()
    )
}
