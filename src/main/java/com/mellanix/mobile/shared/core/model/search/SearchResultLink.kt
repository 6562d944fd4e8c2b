/*
 * One non-product search link, with an optional title and URL.
 */
package com.mellanix.mobile.shared.core.model.search

data class SearchResultLink(
    val title: String? = null,
    val url: String? = null
)
