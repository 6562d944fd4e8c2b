/*
 * Holds a list of categories plus product blocks, each pairing an optional title and url with a
 * ProductInfo list.
 */
package com.mellanix.mobile.shared.core.model.catalog

data class HomeModel(
    val categories: List<Category> = emptyList(),
    val blocks: List<ProductBlock> = emptyList()
) {
    data class ProductBlock(
        val title: String? = null,
        val url: String? = null,
        val products: List<ProductInfo> = emptyList()
    )
}
