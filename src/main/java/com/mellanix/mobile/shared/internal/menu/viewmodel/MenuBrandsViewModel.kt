/*
 * Loads the brand menu from the local brands table when it already holds featured brands, and
 * otherwise from the catalog repository. The repository path also filters out featured brands and
 * stores every fetched brand in the table. Results reach observers through the all-brands and
 * featured-brands LiveData, while the inherited loading flag and error channel report progress and
 * failures.
 */
package com.mellanix.mobile.shared.internal.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.datastore.db.BrandsDao
import com.mellanix.mobile.shared.core.model.catalog.Brand
import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class MenuBrandsViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val repository: CatalogRepository,
    private val brandsDao: BrandsDao,
) : MenuCatalogViewModel(coroutineDispatcher, repository) {

    override fun scope() = "brand"

    private val allBrands: MutableLiveData<List<Brand>> = MutableLiveData()
    fun allBrands(): LiveData<List<Brand>> = allBrands

    private val featuredBrands: MutableLiveData<List<Brand>> = MutableLiveData()
    fun featuredBrands(): LiveData<List<Brand>> = featuredBrands

    fun getMenuBrands() {
        viewModelScope.launch(coroutineContext) {
            loading.value = true
            val featured = brandsDao.featured()
            val all = brandsDao.all()
            // Only a non-empty featured list counts as a usable cache, so stored brands with none
            // featured still trigger a network fetch.
            if (featured.isNotEmpty()) {
                allBrands.postValue(all)
                featuredBrands.postValue(featured)
                loading.value = false
            } else {
                repository.brands()
                    .onStart { loading.value = true }
                    .onCompletion { loading.value = false }
                    .catch { error -> errorChannel.trySend(error) }
                    .collect {
                        allBrands.postValue(it)
                        // A brand is featured here only with its flag set and a non-empty image,
                        // so a flagged brand with a null image is left out.
                        featuredBrands.postValue(it.filter { brand -> brand.featured && !brand.image.isNullOrEmpty() })
                        // Each emitted list is stored after it is posted, so the next call can
                        // read it from the table.
                        brandsDao.insertAll(it)
                    }
            }
        }
    }
}
