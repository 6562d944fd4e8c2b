/*
 * Declares suspend wishlist operations, namely fetching the wishlist, removing or restoring one
 * variant, and moving a customer's cart into it, each returning a Resource.
 */
package com.telvovel.opcart.commons.domain.repository.wishlist

import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.wishlist.Wishlist
import com.telvovel.opcart.commons.legacy.models.product.Variant

interface WishlistRepository {
    suspend fun wishlist(limit: Int = 0): Resource<Wishlist>
    suspend fun remove(variant: Variant): Resource<Boolean>
    suspend fun restore(variant: Variant): Resource<Boolean>
    suspend fun moveCartToWishlist(customerId: String): Resource<Boolean>
}
