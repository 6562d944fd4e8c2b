/*
 * Fetches catalog, brand, category, search, banner, promotion, recommendation and stock data over
 * HTTP and converts each response into model objects. Every method follows one path: an api.get
 * call is wrapped in a session block, the resulting Resource is mapped with a converter, and all
 * methods except productAvailability turn it into a Flow with toFlow. productAvailability hands
 * back the mapped Resource itself, so its caller decides how to consume it. Apart from the device
 * id read in getSimilarProducts, no state is shared between calls, so they can run in any order.
 */
package com.mellanix.mobile.shared.data.repository.catalog

import com.mellanix.mobile.shared.core.datastore.api.ApiDataStore
import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.datastore.api.map
import com.mellanix.mobile.shared.core.datastore.api.toFlow
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.mellanix.mobile.shared.core.model.banners.Banner
import com.mellanix.mobile.shared.core.model.banners.toBanners
import com.mellanix.mobile.shared.core.model.catalog.Brand
import com.mellanix.mobile.shared.core.model.catalog.Category
import com.mellanix.mobile.shared.core.model.catalog.Department
import com.mellanix.mobile.shared.core.model.catalog.GridProduct
import com.mellanix.mobile.shared.core.model.catalog.HomeModel
import com.mellanix.mobile.shared.core.model.catalog.MenuSearchSuggest
import com.mellanix.mobile.shared.core.model.catalog.ProductAvailability
import com.mellanix.mobile.shared.core.model.catalog.ProductInfo
import com.mellanix.mobile.shared.core.model.catalog.toBrands
import com.mellanix.mobile.shared.core.model.catalog.toCategories
import com.mellanix.mobile.shared.core.model.catalog.toDepartments
import com.mellanix.mobile.shared.core.model.catalog.toFeaturedBrands
import com.mellanix.mobile.shared.core.model.catalog.toGridProducts
import com.mellanix.mobile.shared.core.model.catalog.toHomeModel
import com.mellanix.mobile.shared.core.model.catalog.toProductAvailability
import com.mellanix.mobile.shared.core.model.catalog.toProductsInfo
import com.mellanix.mobile.shared.core.model.catalog.toSuggests
import com.mellanix.mobile.shared.core.model.deals.Promo
import com.mellanix.mobile.shared.core.model.deals.toPromos
import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import com.mellanix.mobile.shared.core.repository.session.SessionStrategyFactory
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import kotlinx.coroutines.flow.Flow

/**
 * Delegating SessionStrategyFactory to sessionFactory makes this class answer that interface's
 * members by forwarding to the injected object instead of implementing them here.
 */
class CatalogRepositoryImpl constructor(private val api: ApiDataStore,
                                        private val opSessionDataStore: OpSessionDataStore,
                                        private val sessionFactory: SessionStrategyFactory)
    : CatalogRepository, SessionStrategyFactory by sessionFactory {

    override fun homeModel(): Flow<HomeModel> {
        return session { api.get("/api/0.5/pages/oc-index") }
            .map { it.toHomeModel() }
            .toFlow()
    }

    override fun brands(): Flow<List<Brand>> {
        return session { api.get("/iv-api/0.5/brands") }
            .map { it.toBrands() }
            .toFlow()
    }

    /**
     * Same endpoint as brands; the only difference is the featured flag pair and the
     * featured-specific converter.
     */
    override fun featuredBrands(): Flow<List<Brand>> {
        return session {
            api.get(
                "/iv-api/0.5/brands", listOf(
                    "_iv_featured" to 1
                )
            )
        }
            .map { it.toFeaturedBrands() }
            .toFlow()
    }

    /**
     * The list is passed as the named headers argument, and its content depends on parentId.
     */
    override fun categories(parentId: String?): Flow<List<Category>> {
        return session {
            api.get(
                "/iv-api/0.5/categories", headers = when {
                    // With a parent, the call asks for up to 240 children of that category; with a
                    // null parent, no pairs are sent.
                    parentId != null -> listOf(
                        "_iv_page_size" to "240",
                        "_iv_parent_category" to parentId
                    )
                    else -> emptyList<Pair<String, String>>()
                }
            )
        }
            .map { it.toCategories() }
            .toFlow()
    }

    /**
     * Query and scope are forwarded unchanged, so an empty query still triggers a request.
     */
    override fun search(query: String, scope: String): Flow<List<MenuSearchSuggest>> {
        return session {
            api.get(
                "/iv-api/0.5/search/auto-suggest", listOf(
                    "_iv_query" to query,
                    "_iv_scope" to scope
                )
            )
        }
            .map { it.toSuggests() }
            .toFlow()
    }

    override fun departments(): Flow<List<Department>> {
        return session { api.get("/api/0.5/navigation-menu/mobile") }
            .map { it.toDepartments() }
            .toFlow()
    }

    /**
     * A null url is passed on as the pair's value.
     */
    override fun siteWide(url: String?): Flow<List<Banner>> {
        return session {
            api.get(
                "/api/0.5/banners/sitewide",
                listOf("url" to url)
            )
        }
            .map { it.toBanners() }
            .toFlow()
    }

    override fun banners(type: String): Flow<List<Banner>> {
        return session {
            api.get(
                "/api/0.5/banners",
                listOf("type" to type)
            )
        }
            .map { it.toBanners() }
            .toFlow()
    }

    override fun featuredDeals(): Flow<List<Promo>> {
        return session { api.get("/api/0.5/featured/promotions") }
            .map { it.toPromos() }
            .toFlow()
    }

    /**
     * The nullable url is sent as the recently_viewed value, alongside a constant supports-clip-cn
     * flag of 1.
     */
    override fun productRecommendations(url: String?): Flow<List<GridProduct>> {
        return session {
            api.get(
                "/api/0.5/recommendations/recommended-products", listOf(
                    "recently_viewed" to url,
                    "supports-clip-cn" to 1
                )
            )
        }
            .map { it.toGridProducts() }
            .toFlow()
    }

    /**
     * This call also reads the device id on every invocation and sends it as ga_token, and it
     * passes a second list that sets Content-Type to JSON.
     */
    override fun getSimilarProducts(productId: String): Flow<List<ProductInfo>> {
        return session {
            api.get(
                "/api/0.5/recommendations/similar-products",
                listOf(
                    "recently_viewed" to productId,
                    "ga_token" to opSessionDataStore.getDeviceId(),
                    "supports-clip-cn" to 1
                ),
                listOf("Content-Type" to "application/json")
            )
        }
            .map { stream -> stream.toJsonObject()?.getJSONArray("products").toProductsInfo() }
            .toFlow()
    }

    /**
     * Unlike the other methods, this returns the Resource rather than a Flow.
     */
    override fun productAvailability(productIds: List<String>): Resource<ProductAvailability> {
        return session {
            api.get(
                "/api/0.5/catalog/stock-availability",
                productIds.map { "productIds[]" to it }
            )
        }
            .map { stream -> stream.toJsonObject()?.toProductAvailability() ?: ProductAvailability() }
    }
}
