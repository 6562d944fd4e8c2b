/*
 * Builds CategoriesViewModel for ViewModelProvider, passing in the dependencies that Dagger
 * injects into its fields.
 */
package com.telvovel.mobileapp.catalog.categories.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CategoriesViewModelFactory @Inject constructor() : ViewModelProvider.Factory {

    /**
     * These are field-injected, so all four must be set before create runs, or a lateinit read
     * throws.
     */
    @Inject lateinit var coroutineDispatcher: CoroutineDispatcher
    @Inject lateinit var config: ConfigRepository
    @Inject lateinit var catalogRepository: CatalogRepository
    @Inject lateinit var categoriesDao: CategoriesDao

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    when {
                        // isAssignableFrom also accepts any supertype of CategoriesViewModel, such
                        // as ViewModel itself. Any other class throws.
                        modelClass.isAssignableFrom(CategoriesViewModel::class.java) -> {
                            // This unchecked cast holds because the requested class is
                            // CategoriesViewModel or one of its supertypes.
                            CategoriesViewModel(coroutineDispatcher, config, catalogRepository, categoriesDao) as T
                        }
                        else -> throw IllegalArgumentException("Unknown class name")
                    }

}
