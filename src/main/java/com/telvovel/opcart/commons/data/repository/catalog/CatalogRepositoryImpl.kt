/*
 * Fetches catalog data from the backend through ApiDataStore: brands, categories, departments, the
 * home page, banners, promotions, search suggestions and product details. Each method sends one
 * GET request inside a session { } block. It then maps the returned Resource with a converter such
 * as toBrands or toProduct, so callers get domain types instead of raw responses. The class keeps
 * no state beyond its two injected collaborators, and the methods don't depend on one another, so
 * they can be called in any order.
 */
package com.telvovel.opcart.commons.data.repository.catalog

import com.mellanix.mobile.shared.core.model.catalog.Department
import com.mellanix.mobile.shared.core.model.catalog.toLegacyDepartments
import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.api.map
import com.telvovel.opcart.commons.domain.model.OpSession
import com.telvovel.opcart.commons.domain.model.catalog.Brand
import com.telvovel.opcart.commons.domain.model.catalog.Category
import com.telvovel.opcart.commons.domain.model.catalog.HomeModel
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo
import com.telvovel.opcart.commons.domain.model.catalog.Suggest
import com.telvovel.opcart.commons.domain.model.catalog.toBrands
import com.telvovel.opcart.commons.domain.model.catalog.toCategories
import com.telvovel.opcart.commons.domain.model.catalog.toFeaturedBrands
import com.telvovel.opcart.commons.domain.model.catalog.toHomeModel
import com.telvovel.opcart.commons.domain.model.catalog.toPopular
import com.telvovel.opcart.commons.domain.model.catalog.toProduct
import com.telvovel.opcart.commons.domain.model.catalog.toSuggests
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory
import com.telvovel.opcart.commons.legacy.models.banners.Banner
import com.telvovel.opcart.commons.legacy.models.banners.toBanners
import com.telvovel.opcart.commons.legacy.models.deals.Promo
import com.telvovel.opcart.commons.legacy.models.deals.toPromos

import javax.inject.Inject

/**
 * Kotlin delegation forwards the SessionStrategyFactory members of this class to the injected
 * sessionFactory. The class itself only adds the catalog calls.
 */
class CatalogRepositoryImpl @Inject constructor(
    private val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory
) : CatalogRepository, SessionStrategyFactory by sessionFactory {
    override suspend fun brands(): Resource<List<Brand>> =
        session {
            api.get("/iv-api/0.3/brands")
        }.map {
            it.toBrands()
        }

    /**
     * Uses the same endpoint as brands(), narrowed by the _iv_featured=1 parameter. It is
     * converted with toFeaturedBrands rather than toBrands.
     */
    override suspend fun featuredBrands(): Resource<List<Brand>> =
        session {
            api.get(
                path = "/iv-api/0.3/brands",
                parameters = listOf("_iv_featured" to 1)
            )
        }.map {
            it.toFeaturedBrands()
        }

    override suspend fun categories(): Resource<List<Category>> =
        session {
            api.get("/iv-api/0.3/categories")
        }.map {
            it.toCategories()
        }

    /**
     * Popular brands come from the vendor logos endpoint, not from the brands endpoint, and are
     * converted with toPopular.
     */
    override suspend fun popularBrands(): Resource<List<Brand>> =
        session {
            api.get(path = "/api/0.3/vendor_logos")
        }.map {
            it.toPopular()
        }

    override suspend fun departments(): Resource<List<Department>> =
        session {
            // Only this request sets an explicit Content-Type header. Its payload is turned into
            // the legacy Department model by toLegacyDepartments.
            api.get(
                path = "/api/0.3/departments",
                headers = listOf("Content-Type" to "application/vnd.cart+json")
            )
        }.map {
            it.toLegacyDepartments()
        }

    override suspend fun homeModel(): Resource<HomeModel> = session {
        api.get("/api/0.3/pages/oc-index")
    }.map { it.toHomeModel() }

    /**
     * The return type is inferred from toBanners. The type argument is sent as the "type" query
     * parameter exactly as given.
     */
    override suspend fun banners(type: String) = session {
        api.get("/api/0.3/banners", parameters = listOf("type" to type))
    }.map { it.toBanners() }

    /**
     * The nullable url is handed to ApiDataStore unchanged as the "url" parameter value.
     */
    override suspend fun siteWide(url: String?): Resource<List<Banner>> =
        session {
            api.get(
                path = "/api/0.3/banners/sitewide",
                parameters = listOf("url" to url)
            )
        }.map {
            it.toBanners()
        }

    /**
     * featuredDeals() and deals() share the toPromos converter and differ only in the endpoint
     * they call.
     */
    override suspend fun featuredDeals() = session {
        api.get("/api/0.3/featured/promotions")
    }.map { it.toPromos() }

    override suspend fun deals() = session {
        api.get("/api/0.3/promotion/deals")
    }.map { it.toPromos() }

    /**
     * Calls the 0.5 auto-suggest endpoint, sending query and scope as _iv_query and _iv_scope.
     */
    override suspend fun search(
        query: String,
        scope: String
    ): Resource<List<Suggest>> = session {
        api.get(
            path = "/iv-api/0.5/search/auto-suggest",
            parameters = listOf(
                "_iv_query" to query,
                "_iv_scope" to scope
            )
        )
    }.map {
        it.toSuggests()
    }

    override suspend fun product(id: String): Resource<ProductInfo> =
        session {
            api.get(
                path = "/api/0.5/products/$id",
                parameters = listOf(
                    "embed" to "mostHelpfulPositiveReview,mostHelpfulPositiveReview.author,mostHelpfulNegativeReview,mostHelpfulNegativeReview.author,reviewsStatistics,questionsFeed",
                )
            )
        }.map {
            it.toProduct()!!
        }
}
