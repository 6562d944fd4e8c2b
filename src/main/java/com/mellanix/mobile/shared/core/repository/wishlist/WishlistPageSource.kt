/*
 * Loads wishlist variants page by page for Jetpack Paging, from the user's own wishlist or, when
 * wishlistId is set, a shared one. load() gets each page through wishlistWithAvailability, which
 * calls getWishlist and then merges stock availability from the catalog into the variants. Every
 * successfully loaded Wishlist is passed to onWishlist before the page keys are computed from its
 * page number and totalCount. Pages are 1-based and hold WISHLIST_PAGE_SIZE items.
 */
package com.mellanix.mobile.shared.core.repository.wishlist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.model.product.Variant
import com.mellanix.mobile.shared.core.model.wishlist.Wishlist
import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import kotlin.math.abs

class WishlistPageSource constructor(
        val wishlistRepository: WishlistRepository,
        val catalogRepository: CatalogRepository,
        val wishlistId: String? = null,
        val onWishlist: (Wishlist) -> Unit
) : PagingSource<Int, Variant>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Variant> {
        try {
            // The first load has no key, so paging starts at page 1.
            val position = params.key ?: 1
            val wishlistResource = wishlistWithAvailability(position)
            when (wishlistResource) {
                is Resource.Failure -> return LoadResult.Error(
                    throwable = wishlistResource.error ?: Exception("Empty error")
                )
                is Resource.Success -> {
                    val wishlist = wishlistResource.data
                    if (wishlist != null) {
                        onWishlist(wishlist)
                    }

                    // For example, a totalCount of 25 gives 3 pages. A null wishlist or null count
                    // gives 0, so no next key is produced.
                    val totalPages = wishlist?.totalCount?.divideRoundUp(WISHLIST_PAGE_SIZE) ?: 0

                    // With 3 pages, page 2 gets next key 3, while page 3 gets null and forward
                    // paging stops.
                    val nextKey = if (wishlist != null && totalPages > wishlist.page) {
                        wishlist.page + 1
                    } else {
                        null
                    }

                    // Only page 1 has no previous key, so backward loading stops there.
                    val prevKey = if (wishlist != null && wishlist.page != 1) {
                        wishlist.page - 1
                    } else {
                        null
                    }

                    val products = wishlist?.variants ?: emptyList()

                    catalogRepository.productAvailability(products.mapNotNull { variant -> variant.productId })

                    return LoadResult.Page(
                        data = products,
                        prevKey = prevKey,
                        nextKey = nextKey
                    )
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            return LoadResult.Error(exception)
        }
    }

    /**
     * Both branches use the same page number and fixed page size, and only the presence of
     * wishlistId decides which repository call is made.
     */
    private fun getWishlist(position: Int): Resource<Wishlist> {
        return wishlistId?.let { id ->
            wishlistRepository.sharedWishlist(
                wishlistId = id,
                page = position,
                size = WISHLIST_PAGE_SIZE
            )
        } ?: wishlistRepository.wishlist(page = position, size = WISHLIST_PAGE_SIZE)
    }

    /**
     * If the wishlist fails, or the availability lookup fails or returns no data, the wishlist is
     * returned unchanged rather than as an error.
     */
    private fun wishlistWithAvailability(position: Int): Resource<Wishlist> {
        val wishlist = getWishlist(position)

        when (wishlist) {
            is Resource.Failure -> return wishlist
            is Resource.Success -> {
                val ids = wishlist.data?.variants?.mapNotNull { it.productId }
                ids?.let { id ->
                    when (val resource = catalogRepository.productAvailability(id)) {
                        is Resource.Failure -> return wishlist
                        is Resource.Success -> {
                            val data = resource.data ?: return wishlist
                            val availability = data.variantsAvailability
                            // The double-bang operators cannot fail here, because ids is non-null
                            // only when data and variants were non-null.
                            val variants = wishlist.data!!.variants!!.map { variant ->
                                variant.copy(
                                        stockAvailability = availability.get(variant.variantId)
                                )
                            }
                            val modifiedWishlist = wishlist.data!!.copy(
                                    variants = variants
                            )
                            return Resource.Success(value = modifiedWishlist)
                        }
                    }
                }
            }
        }
        return wishlist
    }

    /**
     * Ceiling division on absolute values: (25 + 10 - 1) / 10 = 3, while (30 + 10 - 1) / 10 = 3 as
     * well.
     */
    private fun Int.divideRoundUp(div: Int) = (abs(this) + abs(div) - 1) / abs(div)

    /**
     * A null refresh key makes Paging reload from the initial null key, which means page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Variant>): Int? {
        return null
    }

    companion object {
        const val WISHLIST_PAGE_SIZE = 10
    }
}
