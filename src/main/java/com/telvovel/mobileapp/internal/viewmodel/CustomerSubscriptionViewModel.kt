package com.telvovel.mobileapp.internal.viewmodel

import androidx.lifecycle.LiveData

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.domain.model.customer.SubscriptionState
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository

import kotlinx.coroutines.CoroutineDispatcher

/**
 * ViewModel for customer subscription.
 */
class CustomerSubscriptionViewModel constructor(
    coroutineDispatcher: CoroutineDispatcher,
    configurationRepository: ConfigRepository,
    private val customerRepository: CustomerRepository
) : BaseViewModelKt(coroutineDispatcher, configurationRepository) {

    /**
     * Subscribe customer.
     * @param email Customer email
     */
    fun subscribe(email: String): LiveData<SubscriptionState?> =
        resource { customerRepository.subscribe(email) }
}
