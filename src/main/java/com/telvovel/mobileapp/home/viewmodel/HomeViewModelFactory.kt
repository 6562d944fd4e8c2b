/*
 * Builds HomeViewModelKt for ViewModelProvider from injected repositories, three DAOs and an
 * activity-qualified Context. It reads the Context once per creation to derive two device-form
 * flags, so the result depends on the activity the factory was injected with.
 */
package com.telvovel.mobileapp.home.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.internal.utils.isPhone
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext
import com.telvovel.opcart.commons.data.datastore.db.BrandsDao
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class HomeViewModelFactoryKt @Inject constructor(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigRepository,
    private val catalogRepository: CatalogRepository,
    private val brandsDao: BrandsDao,
    private val categoriesDao: CategoriesDao,
    private val departmentsDao: DepartmentsDao,
    @ActivityContext private val context: Context
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // As in the activity factory, a supertype such as ViewModel also passes. Any unrelated
        // class ends in the IllegalArgumentException below.
        return if (modelClass.isAssignableFrom(HomeViewModelKt::class.java)) {
            // The fourth and fifth arguments are complementary, isPhone() and its negation, so
            // exactly one is true. On a phone they are true, false, and otherwise false, true.
            HomeViewModelKt(
                coroutineDispatcher,
                configurationRepository,
                catalogRepository,
                context.isPhone(),
                context.isPhone().not(),
                brandsDao,
                categoriesDao,
                departmentsDao
            ) as T
        } else {
            throw IllegalArgumentException("Unknown class name")
        }
    }

}
