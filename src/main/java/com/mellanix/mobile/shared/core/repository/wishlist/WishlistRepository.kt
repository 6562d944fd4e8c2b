/*
 * Defines wishlist data access. Paged reads of the user's own or a shared wishlist return a
 * Resource directly. Changes such as moving the cart, restoring or removing a variant, and status
 * updates return a Flow of Boolean.
 */
package com.mellanix.mobile.shared.core.repository.wishlist

import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.model.product.Variant
import com.mellanix.mobile.shared.core.model.wishlist.Wishlist
import com.mellanix.mobile.shared.core.model.wishlist.WishlistStatus
import kotlinx.coroutines.flow.Flow

interface WishlistRepository {

    fun wishlist(page: Int, size: Int): Resource<Wishlist>
    fun sharedWishlist(wishlistId: String, page: Int, size: Int): Resource<Wishlist>
    fun moveCartToWishlist(customerId: String): Flow<Boolean>
    fun restore(variant: Variant): Flow<Boolean>
    fun remove(variant: Variant): Flow<Boolean>
    fun changeWishlistStatus(status: WishlistStatus): Flow<Boolean>

}
