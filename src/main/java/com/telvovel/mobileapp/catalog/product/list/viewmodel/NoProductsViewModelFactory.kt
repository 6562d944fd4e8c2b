/*
 * Creates NoProductsViewModel instances for ViewModelProvider, passing the three injected
 * repositories in the order the view model's constructor declares them.
 */
package com.telvovel.mobileapp.catalog.product.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository

import javax.inject.Inject

class NoProductsViewModelFactory @Inject constructor(
    val analyticsRepository: OpAnalyticsRepository,
    val configurationRepository: OpConfigurationRepository,
    val catalogRepository: OpCatalogRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes such as ViewModel. Any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(NoProductsViewModel::class.java))
            return NoProductsViewModel(analyticsRepository, configurationRepository, catalogRepository) as T
        else throw IllegalArgumentException("Unknown class name")
    }

}
