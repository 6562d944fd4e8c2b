/*
 * Builds BrandsViewModel from field-injected dependencies. All four lateinit fields must be
 * injected before create runs, or reading them throws.
 */
package com.telvovel.mobileapp.catalog.brands.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.data.datastore.db.BrandsDao
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class BrandsViewModelFactory @Inject constructor() : ViewModelProvider.Factory {

    @Inject
    lateinit var catalogRepository: CatalogRepository

    @Inject
    lateinit var coroutineDispatcher: CoroutineDispatcher

    @Inject
    lateinit var config: ConfigRepository

    @Inject
    lateinit var brandsDao: BrandsDao

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        when {
            // True for BrandsViewModel and for any superclass of it, such as ViewModel itself.
            // That check is what makes the unchecked cast hold; every other class throws
            // IllegalArgumentException.
            modelClass.isAssignableFrom(BrandsViewModel::class.java) -> {
                BrandsViewModel(coroutineDispatcher, config, catalogRepository, brandsDao) as T
            }
            else -> throw IllegalArgumentException("Unknown class name")
        }
}
