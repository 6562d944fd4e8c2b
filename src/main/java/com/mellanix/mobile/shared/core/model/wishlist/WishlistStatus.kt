/*
 * Wishlist access levels, with the exact accessLevel strings used in JSON.
 */
package com.mellanix.mobile.shared.core.model.wishlist

enum class WishlistStatus(val value: String) {
    PRIVATE("private"),
    SHAREABLE("shareable")
}
