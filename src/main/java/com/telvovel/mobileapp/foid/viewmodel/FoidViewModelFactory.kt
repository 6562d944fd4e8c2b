/*
 * Builds FoidViewModel for ViewModelProvider from injected dispatchers and repositories. The main
 * dispatcher comes from the "main-dispatcher" named binding, which keeps it apart from the unnamed
 * one.
 */
package com.telvovel.mobileapp.foid.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.domain.repository.checkout.CheckoutRepository
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher

class FoidViewModelFactory @Inject constructor(
    private val coroutineDispatcher: CoroutineDispatcher,
    @Named("main-dispatcher") private val mainDispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigRepository,
    private val checkoutRepository: CheckoutRepository,
    private val customerRepository: CustomerRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts FoidViewModel or any supertype such as ViewModel; the cast to T is unchecked,
        // and any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(FoidViewModel::class.java)) {
            return FoidViewModel(
                coroutineDispatcher,
                mainDispatcher,
                configurationRepository,
                checkoutRepository,
                customerRepository
            ) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
