/*
 * Creates GuestCheckOrderStatusVM for ViewModelProvider, passing in the injected dispatcher,
 * configuration, customer and catalog repositories. Requests for unrelated classes throw.
 */
package com.telvovel.mobileapp.orderstatus.check.guest.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GuestCheckOrderStatusVMFactory @Inject constructor(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigRepository,
    private val customerRepository: CustomerRepository,
    private val catalogRepository: CatalogRepository,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also matches supertypes such as ViewModel, which still receive a
        // GuestCheckOrderStatusVM. The cast is unchecked because generic types are erased at
        // runtime.
        if (modelClass.isAssignableFrom(GuestCheckOrderStatusVM::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GuestCheckOrderStatusVM(
                coroutineDispatcher = coroutineDispatcher,
                configRepository = configurationRepository,
                customerRepository = customerRepository,
                catalogRepository = catalogRepository,
            ) as T
        }
        // Thrown for any class that GuestCheckOrderStatusVM is not assignable to.
        throw IllegalArgumentException("Unknown class name")
    }
}
