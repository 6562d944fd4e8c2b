/*
 * Declares catalog reads: banners, home model, departments, categories, brands, deals, similar and
 * recommended products, search suggestions and product availability. All but productAvailability
 * return Flows for callers to collect.
 */
package com.mellanix.mobile.shared.core.repository.catalog

import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.model.banners.Banner
import com.mellanix.mobile.shared.core.model.catalog.Brand
import com.mellanix.mobile.shared.core.model.catalog.Category
import com.mellanix.mobile.shared.core.model.catalog.Department
import com.mellanix.mobile.shared.core.model.catalog.GridProduct
import com.mellanix.mobile.shared.core.model.catalog.HomeModel
import com.mellanix.mobile.shared.core.model.catalog.MenuSearchSuggest
import com.mellanix.mobile.shared.core.model.catalog.ProductAvailability
import com.mellanix.mobile.shared.core.model.catalog.ProductInfo
import com.mellanix.mobile.shared.core.model.deals.Promo
import kotlinx.coroutines.flow.Flow

interface CatalogRepository {
    /**
     * The type defaults to "homepage" when the caller passes none.
     */
    fun banners(type: String = "homepage"): Flow<List<Banner>>
    fun siteWide(url: String? = null): Flow<List<Banner>>
    fun homeModel(): Flow<HomeModel>
    fun departments(): Flow<List<Department>>
    /**
     * A null parentId is the default, so callers can request categories without naming a parent.
     */
    fun categories(parentId: String? = null): Flow<List<Category>>
    fun brands(): Flow<List<Brand>>
    fun featuredBrands(): Flow<List<Brand>>
    fun featuredDeals(): Flow<List<Promo>>
    fun getSimilarProducts(productId: String): Flow<List<ProductInfo>>
    fun productRecommendations(url: String?): Flow<List<GridProduct>>
    fun search(query: String, scope: String): Flow<List<MenuSearchSuggest>>
    /**
     * This is the only member that returns a Resource directly instead of a Flow, so its success
     * or failure is known when the call returns.
     */
    fun productAvailability (productIds: List<String>): Resource<ProductAvailability>
}
