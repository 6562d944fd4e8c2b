/*
 * Holds the category list for the catalog screen and gives the CatalogViewModel base its name and
 * featured filters. On construction it shows the categories stored in the local table, then asks
 * the repository. A success replaces the items and is written back to the table, and a failure is
 * posted to error.
 */
package com.telvovel.mobileapp.catalog.categories.viewmodel

import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.catalog.internal.viewmodel.CatalogViewModel
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.catalog.Category
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class CategoriesViewModel(
        coroutineDispatcher: CoroutineDispatcher,
        config: ConfigRepository,
        private val repository: CatalogRepository,
        private val categoriesDao: CategoriesDao
) : CatalogViewModel<Category>(coroutineDispatcher, config) {

    /**
     * Null or empty text matches every item. Otherwise the match is a case-insensitive substring
     * of shortName: "frU" matches "Fruits", and a null shortName never matches.
     */
    override fun filterByName(item: Category, text: CharSequence?): Boolean =
                    text.isNullOrEmpty() || (item.shortName?.contains(text, true) == true)

    /**
     * Both the featured flag and a non-null, non-empty image are required.
     */
    override fun filterByFeatured(item: Category): Boolean =
                    item.featured && !item.image.isNullOrEmpty()

    init {
        // Show cached categories first, then refresh them from the repository.
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)

            val localData = categoriesDao.all()
            // With an empty cache the loading indicator stays on until the repository answers.
            if (localData.isNotEmpty()) {
                initItems(localData)
                loading.postValue(false)
            }

            when (val resource = repository.categories()) {
                is Resource.Success -> {
                    items.postValue(resource.value)
                    categoriesDao.insertAll(resource.value)
                }
                is Resource.Failure -> error.postValue(resource.exception)
                is Resource.Loading -> Unit
            }
            // Runs after every branch, including Loading, so the indicator is cleared whether or
            // not a cache was shown.
            loading.postValue(false)
        }
    }

}
