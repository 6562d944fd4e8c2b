/*
 * Builds CustomerSubscriptionViewModel instances for a ViewModelProvider, passing in a dispatcher
 * and two repositories that injection sets on its fields. Those fields must be injected before
 * create is called, since reading an unset lateinit property throws.
 */
package com.telvovel.mobileapp.internal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class CustomerSubscriptionViewModelFactory

@Inject constructor() : ViewModelProvider.Factory {

    @Inject
    lateinit var customerRepository: CustomerRepository

    @Inject
    lateinit var configurationRepository: ConfigRepository

    @Inject
    lateinit var coroutineDispatcher: CoroutineDispatcher

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of the view model, so such a request gets this
        // class too.
        if (modelClass.isAssignableFrom(CustomerSubscriptionViewModel::class.java)) {
            return CustomerSubscriptionViewModel(
                coroutineDispatcher,
                configurationRepository,
                customerRepository
            ) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
