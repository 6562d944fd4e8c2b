/*
 * Holds one wishlist with its owner, sharing flag, variants and paging counts, each with an empty
 * default.
 */
package com.mellanix.mobile.shared.core.model.wishlist

import com.mellanix.mobile.shared.core.model.product.Variant

data class Wishlist(
    val name: String? = null,
    val customerName: String? = null,
    val shortUrl: String? = null,
    val variants: List<Variant>? = null,
    val isPublic: Boolean = false,
    val page: Int = 0,
    val totalCount: Int = 0
)
