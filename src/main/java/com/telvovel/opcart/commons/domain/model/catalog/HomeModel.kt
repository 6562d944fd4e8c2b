/*
 * Parses the home-screen JSON into a HomeModel of popular categories and product blocks. Blocks
 * are found by scanning keys for "block<index>_items". Each index's title, view-all url and items
 * are then read from the keys that carry the same index. When the JSON object is null, both lists
 * come out empty.
 */
package com.telvovel.opcart.commons.domain.model.catalog

import com.telvovel.opcart.commons.utility.map
import com.telvovel.opcart.commons.utility.toJsonObject
import java.io.InputStream
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class HomeModel(
    val categories: List<Category> = listOf(),
    val blocks: List<ProductBlock> = listOf()
) {

    @Parcel(Parcel.Serialization.BEAN)
    data class ProductBlock(
        val title: String? = null,
        val url: String? = null,
        val products: List<ProductInfo> = listOf()
    )

}

fun InputStream?.toHomeModel(): HomeModel {
    // The lazy group captures what sits between "block" and "_items", so "block2_items" gives "2".
    // "block_items" has no character to capture and is skipped.
    val regex = "block(.+?)_items".toRegex()

    val json = toJsonObject()

    // Block indexes are taken from keys shaped like "block<index>_items"
    val indexes = json?.names()
        ?.map { names ->
            names as? CharSequence
        }
        ?.filterNotNull()
        ?.mapNotNull { (regex.find(it)?.groups?.get(1)?.value) }

    val products = indexes?.map { index ->
        HomeModel.ProductBlock(
            title = json.opt("block${index}_title") as? String,
            url = json.optJSONObject("info_links")?.opt("block${index}_view_all_url") as? String,
            products = json.optJSONArray("block${index}_items").toProducts()
        )
    }

    val categories = json?.optJSONArray("popular_categories")?.toCategories() ?: emptyList()

    return HomeModel(
        categories = categories,
        blocks = products ?: emptyList()
    )
}
