/*
 * Builds OrderNotFoundVM for ViewModelProvider, passing in the injected dispatcher and
 * configuration repository. Any other requested class is rejected.
 */
package com.telvovel.mobileapp.orderstatus.check.customer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class OrderNotFoundVMFactory @Inject constructor(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigRepository,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself still gets
        // an OrderNotFoundVM. The cast is unchecked because T is erased at runtime.
        if (modelClass.isAssignableFrom(OrderNotFoundVM::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return OrderNotFoundVM(
                coroutineDispatcher = coroutineDispatcher,
                configRepository = configurationRepository,
            ) as T
        }
        // Reached when the factory is used for any other view model type.
        throw IllegalArgumentException("Unknown class name")
    }
}
