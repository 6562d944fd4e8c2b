/*
 * Holds one search response's product and variant totals, query text and non-product links.
 */
package com.mellanix.mobile.shared.core.model.search

data class SearchResult(
    val totalProducts: Int? = null,
    val totalVariants: Int? = null,
    val query: String? = null,
    val spellCheckedQuery: String? = null,
    val links: List<SearchResultLink> = emptyList()
)
