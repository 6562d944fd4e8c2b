/*
 * Declares the catalog reads as suspending calls, each returning its data wrapped in Resource.
 * They cover brand lists, deals, categories and departments, featured content, banners, the
 * home-screen model, single products by id, and search suggestions.
 */
package com.telvovel.opcart.commons.domain.repository.catalog

import com.mellanix.mobile.shared.core.model.catalog.Department
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.catalog.Brand
import com.telvovel.opcart.commons.domain.model.catalog.Category
import com.telvovel.opcart.commons.domain.model.catalog.HomeModel
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo
import com.telvovel.opcart.commons.domain.model.catalog.Suggest
import com.telvovel.opcart.commons.legacy.models.banners.Banner
import com.telvovel.opcart.commons.legacy.models.deals.Promo

interface CatalogRepository {
    suspend fun brands(): Resource<List<Brand>>

    suspend fun popularBrands(): Resource<List<Brand>>

    suspend fun deals(): Resource<List<Promo>>

    suspend fun categories(): Resource<List<Category>>

    suspend fun departments(): Resource<List<Department>>

    suspend fun featuredBrands(): Resource<List<Brand>>

    suspend fun featuredDeals(): Resource<List<Promo>>

    /**
     * With no type given, the "homepage" banner set is requested.
     */
    suspend fun banners(type: String = "homepage"): Resource<List<Banner>>

    suspend fun homeModel(): Resource<HomeModel>

    suspend fun product(id: String): Resource<ProductInfo>

    /**
     * Search takes both a query and a scope, and neither may be null.
     */
    suspend fun search(query: String, scope: String): Resource<List<Suggest>>

    /**
     * url defaults to null, so site-wide banners can be requested without a page URL.
     */
    suspend fun siteWide(url: String? = null): Resource<List<Banner>>
}
