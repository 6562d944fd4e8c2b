/*
 * Builds AddressViewModel instances for a ViewModelProvider, handing the four injected
 * dependencies to its constructor in a fixed order.
 */
package com.mellanix.mobile.shared.internal.view.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellanix.mobile.shared.core.repository.address.AddressRepository
import com.mellanix.mobile.shared.core.repository.datastore.AppAssetManagerRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A ViewModel Factory for getting AddressViewModel.
 */
class AddressViewModelFactoryKt @Inject constructor(
        private val coroutineDispatcher: CoroutineDispatcher,
        private val appAssetManagerRepository: AppAssetManagerRepository,
        private val addressRepository: AddressRepository,
        private val applicationSession: ApplicationSession
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts AddressViewModel or any of its supertypes, such as ViewModel
        // itself; the cast is unchecked because T is erased at runtime, and any other class
        // reaches the IllegalArgumentException below.
        if (modelClass.isAssignableFrom(AddressViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AddressViewModel(
                    coroutineDispatcher,
                    appAssetManagerRepository,
                    addressRepository,
                    applicationSession
            ) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
