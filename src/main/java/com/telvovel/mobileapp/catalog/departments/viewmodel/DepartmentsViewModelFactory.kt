/*
 * Builds DepartmentsViewModel for ViewModelProvider from four dependencies that the injector sets
 * on fields after construction. Those fields must be injected before create is called, because
 * reading an unset lateinit property throws UninitializedPropertyAccessException.
 */
package com.telvovel.mobileapp.catalog.departments.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class DepartmentsViewModelFactory @Inject constructor(

) : ViewModelProvider.Factory {

    @Inject
    lateinit var coroutineDispatcher: CoroutineDispatcher

    @Inject
    lateinit var configurationRepository: ConfigRepository

    @Inject
    lateinit var catalogRepository: CatalogRepository

    @Inject
    lateinit var departmentsDao: DepartmentsDao

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype, such as ViewModel itself; any other class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(DepartmentsViewModel::class.java)) {
            return DepartmentsViewModel(coroutineDispatcher, configurationRepository, catalogRepository, departmentsDao) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
