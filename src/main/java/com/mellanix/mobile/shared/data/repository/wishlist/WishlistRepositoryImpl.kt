/*
 * Implements the wishlist repository by sending requests through ApiDataStore, each wrapped in a
 * customer or session block that the class takes from the injected SessionStrategyFactory by
 * delegation. The two reads turn the response into a Wishlist resource. The writes ignore the
 * response body, map success to true and expose the result as a Flow.
 */
package com.mellanix.mobile.shared.data.repository.wishlist

import com.mellanix.mobile.shared.core.datastore.api.ApiDataStore
import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.datastore.api.map
import com.mellanix.mobile.shared.core.datastore.api.toFlow
import com.mellanix.mobile.shared.core.model.product.Variant
import com.mellanix.mobile.shared.core.model.wishlist.Wishlist
import com.mellanix.mobile.shared.core.model.wishlist.WishlistStatus
import com.mellanix.mobile.shared.core.model.wishlist.toWishlist
import com.mellanix.mobile.shared.core.repository.session.SessionStrategyFactory
import com.mellanix.mobile.shared.core.repository.wishlist.WishlistRepository
import kotlinx.coroutines.flow.Flow

/**
 * The `by sessionFactory` clause is what supplies the customer and session functions used below.
 */
internal class WishlistRepositoryImpl(
    private val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory
) : WishlistRepository, SessionStrategyFactory by sessionFactory {
    override fun wishlist(page: Int, size: Int): Resource<Wishlist> =
        customer {
            // The page size and page index go as name–value pairs, so callers choose paging per
            // request.
            api.get("/api/0.5/wishlist-myaccount/default", listOf("page_size" to size, "page" to page))
        }.map {
            // If toWishlist returns null, `!!` throws NullPointerException inside map instead of
            // yielding a null Wishlist.
            it.toWishlist()!!
        }

    /**
     * Runs under session rather than customer, unlike the own-wishlist read above.
     */
    override fun sharedWishlist(wishlistId: String, page: Int, size: Int): Resource<Wishlist> =
        session {
            api.get("/api/0.5/wishlist-shared/$wishlistId", listOf("page_size" to size, "page" to page))
        }.map {
            it.toWishlist()!!
        }

    override fun remove(variant: Variant): Flow<Boolean> = customer {
        // Only the item's itemId reaches the request; the rest of the Variant is not used.
        api.delete("/api/0.3/wishlist-myaccount/item/${variant.itemId}")
    }.map { true }.toFlow()

    override fun restore(variant: Variant): Flow<Boolean> = customer {
        api.patch("/api/0.3/wishlist-myaccount/item-deleted/${variant.itemId}", listOf("status" to "active"))
    }.map { true }.toFlow()

    override fun changeWishlistStatus(status: WishlistStatus): Flow<Boolean> = customer {
        api.patch("/api/0.3/wishlist-myaccount/default", listOf("access_level" to status.value))
    }.map { true }.toFlow()

    override fun moveCartToWishlist(customerId: String): Flow<Boolean> =
        session(true) {
            api.get("/api/0.5/wishlist-myaccount/move-cart-to-wishlist/$customerId")
        }.map { true }.toFlow()
}
