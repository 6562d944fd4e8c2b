/*
 * Reads and edits a wishlist through REST calls on ApiDataStore, running each call inside a
 * customer or session block from the delegated session factory. Each raw result is then turned
 * into a domain value with Resource.map.
 */
package com.telvovel.opcart.commons.data.repository.wishlist

import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.api.map
import com.telvovel.opcart.commons.domain.model.wishlist.Wishlist
import com.telvovel.opcart.commons.domain.model.wishlist.toWishlist
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory
import com.telvovel.opcart.commons.domain.repository.wishlist.WishlistRepository
import com.telvovel.opcart.commons.legacy.models.product.Variant
import javax.inject.Inject

/**
 * Delegates SessionStrategyFactory to sessionFactory, so the customer and session calls below are
 * members of that object.
 */
class WishlistRepositoryImpl @Inject constructor(
    val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory,
) : WishlistRepository, SessionStrategyFactory by sessionFactory {

    override suspend fun wishlist(limit: Int): Resource<Wishlist> {
        val url = "/api/0.3/wishlist-myaccount/default"
        return customer {
            when {
                // A limit is sent only when positive: limit 5 sends limit=5, while 0 or -1 sends
                // no limit parameter.
                limit > 0 ->
                    api.get(
                        path = url,
                        parameters = listOf("limit" to limit),
                    )
                else -> api.get(path = url)
            }
        }.map { it.toWishlist()!! }
    }

    /**
     * The mapper ignores the response body and always yields true.
     */
    override suspend fun remove(variant: Variant): Resource<Boolean> =
        customer {
            api.delete(path = "/api/0.3/wishlist-myaccount/item/${variant.itemId}")
        }.map { true }

    override suspend fun restore(variant: Variant): Resource<Boolean> =
        customer {
            // Restores the item by setting its status to active on the deleted-item path.
            api.patch(
                path = "/api/0.3/wishlist-myaccount/item-deleted/${variant.itemId}",
                parameters = listOf("status" to "active"),
            )
        }.map { true }

    /**
     * Uses session rather than customer, and puts the customer id in the path.
     */
    override suspend fun moveCartToWishlist(customerId: String): Resource<Boolean> =
        session { api.get(path = "/api/0.3/wishlist-myaccount/move-cart-to-wishlist/$customerId") }.map { true }
}
