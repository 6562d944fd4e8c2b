/*
 * Supplies brand items to the shared catalog view model. It filters brands by name and by featured
 * status. Brands load first from the BrandsDao cache, then from the repository, whose result
 * replaces the shown items and refreshes the cache.
 */
package com.telvovel.mobileapp.catalog.brands.viewmodel

import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.catalog.internal.viewmodel.CatalogViewModel
import com.telvovel.opcart.commons.data.datastore.db.BrandsDao
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.catalog.Brand
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlin.text.contains

class BrandsViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    config: ConfigRepository,
    private val repository: CatalogRepository,
    private val brandsDao: BrandsDao
) : CatalogViewModel<Brand>(coroutineDispatcher, config) {

    /**
     * A null or empty query matches every brand. Otherwise the short name must contain the query,
     * ignoring case, so a brand with no short name never matches; for example "ac" matches "ACME".
     */
    override fun filterByName(item: Brand, text: CharSequence?) = text.isNullOrEmpty() || item.shortName?.contains(text, ignoreCase = true) == true

    /**
     * A featured brand is still left out when its image is null or empty.
     */
    override fun filterByFeatured(item: Brand) = item.featured && !item.image.isNullOrEmpty()

    fun getBrands() {
        viewModelScope.launch(context = coroutineContext) {
            loading.postValue(true)

            // Cached rows are shown first and loading is cleared, so the list appears before the
            // network call. With an empty cache, loading stays true until the repository answers.
            val dbData = brandsDao.all()
            if (dbData.isNotEmpty()) {
                initItems(dbData)
                loading.postValue(false)
            }

            val brands = repository.brands()

            when (brands) {
                is Resource.Success -> {
                    // A successful fetch replaces the items directly rather than through
                    // initItems, and is then written to the DAO for later launches.
                    items.postValue(brands.value)
                    brandsDao.insertAll(brands.value)
                }
                is Resource.Failure -> error.postValue(brands.exception)
                is Resource.Loading -> {
                }
            }

            // Posted for every outcome, including Failure and Loading. After a cache hit this
            // posts false a second time.
            loading.postValue(false)
        }
    }
}
