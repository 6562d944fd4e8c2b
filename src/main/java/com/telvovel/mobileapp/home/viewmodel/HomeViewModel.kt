/*
 * Loads every section of the home screen and exposes each through a read-only LiveData that wraps
 * a private mutable holder. Building the view model calls reload, which starts one inherited
 * resource call per section, and then updateCache, which refreshes the local brand and category
 * tables. Most sections arrive wrapped in Resource. The site-wide banner is posted as a plain
 * list, and its failure goes to the inherited error LiveData instead.
 */
package com.telvovel.mobileapp.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.telvovel.adapters.RecentlyViewedProductsAdapter
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.core.model.deals.opHomeDeals
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.data.datastore.db.BrandsDao
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.catalog.Brand
import com.telvovel.opcart.commons.domain.model.catalog.HomeModel
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import com.telvovel.opcart.commons.legacy.models.banners.Banner
import com.telvovel.opcart.commons.legacy.models.deals.Promo
import com.telvovel.opcart.commons.legacy.models.product.Product

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * showBrands decides whether popular brands are requested at all. When it is false, brands never
 * receives a value.
 */
class HomeViewModelKt(
        coroutineDispatcher: CoroutineDispatcher,
        configRepository: ConfigRepository,
        private val catalogRepository: CatalogRepository,
        private val showBrands: Boolean,
        private val showDepartments: Boolean,

        private val brandsDao: BrandsDao,
        private val categoriesDao: CategoriesDao,
        private val departmentsDao: DepartmentsDao
) : BaseViewModelKt(coroutineDispatcher, configRepository) {
    /**
     * This holds a plain list rather than a Resource, so a failed load has to be shown here as an
     * empty list.
     */
    private val _siteWideBanner = MutableLiveData<List<Banner>>()
    private val _banners = MutableLiveData<Resource<List<Banner>>>()
    private val _brands = MutableLiveData<Resource<List<Brand>>>()
    private val _featuredDeals = MutableLiveData<Resource<List<Promo>>>()
    private val _homeModel = MutableLiveData<Resource<HomeModel>>()
    private val _dealTypes = MutableLiveData<Resource<List<Pair<DealType, Int>>>>()
    private val _recentlyViewed = MutableLiveData<Resource<List<Product>>>()


    val siteWideBanner: LiveData<List<Banner>> = _siteWideBanner
    val banners: LiveData<Resource<List<Banner>>> = _banners
    val brands: LiveData<Resource<List<Brand>>> = _brands
    val featuredDeals: LiveData<Resource<List<Promo>>> = _featuredDeals
    val homeModel: LiveData<Resource<HomeModel>> = _homeModel
    val dealTypes: LiveData<Resource<List<Pair<DealType, Int>>>> = _dealTypes
    val recentlyViewed: LiveData<Resource<List<Product>>> = _recentlyViewed

    /**
     * LiveData keeps the last posted value, so observers that attach after construction still
     * receive each section once it has loaded.
     */
    init {
        reload()
        updateCache()
    }


    /**
     * This can be called again to refresh the screen. Each call starts every section's load anew
     * and reposts into the same holders.
     */
    fun reload() {
        resource(_homeModel) {
            catalogRepository.homeModel()
        }
        resource(_dealTypes) {
            // also returns the same list object, so a removal changes DealType.opHomeDeals itself
            // for every later reader in the process.
            Resource.Success(DealType.opHomeDeals.also {
                // Extra Bucks deals are dropped only when the list can be modified
                if (!remoteConfig.shouldShowExtraBucks) {
                    (it as? MutableList<Pair<DealType, Int>>)?.removeAll { it.first == DealType.ExtraBucks }
                }
            })
        }
        resource(_banners) {
            catalogRepository.banners()
        }
        // This uses the callback form because _siteWideBanner is not Resource-typed. On failure it
        // posts an empty list so observers drop old banners, then forwards the error.
        resource(
                block = {
                    catalogRepository.siteWide()
                },
                onSuccess = {
                    _siteWideBanner.postValue(it)
                },
                onFailure = {
                    _siteWideBanner.postValue(emptyList())
                    error.postValue(it)
                }
        )
        resource(_featuredDeals) {
            catalogRepository.featuredDeals()
        }
        if (showBrands) {
            resource(_brands) {
                catalogRepository.popularBrands()
            }
        }
        // The list is read directly from the adapter's shared store and always wrapped as Success.
        resource(_recentlyViewed) {
            Resource.Success(RecentlyViewedProductsAdapter.getList())
        }
    }

    /**
     * Each table is refreshed in its own coroutine, so one failure does not block the other. Only
     * a Success replaces rows: deleteAll runs before insertAll so that stale entries disappear. On
     * failure, the cached rows are left as they were.
     */
    private fun updateCache() {
        viewModelScope.launch(coroutineContext) {
            val brandsResource = catalogRepository.brands()
            if (brandsResource is Resource.Success) {
                brandsDao.deleteAll()
                brandsDao.insertAll(brandsResource.value)
            }
        }
        viewModelScope.launch(coroutineContext) {
            val categoriesResource = catalogRepository.categories()
            if (categoriesResource is Resource.Success) {
                categoriesDao.deleteAll()
                categoriesDao.insertAll(categoriesResource.value)
            }
        }
    }
}
