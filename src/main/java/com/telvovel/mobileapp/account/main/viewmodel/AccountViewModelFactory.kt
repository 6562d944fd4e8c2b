/*
 * Builds AccountViewModel instances for a ViewModelProvider, handing over the dispatchers, phone
 * flag, repositories and shared subscription status it gets through constructor injection.
 * Requests for any other class end in an exception.
 */
package com.telvovel.mobileapp.account.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.account.main.model.SharedSubscriptionStatus
import com.telvovel.opcart.commons.domain.repository.account.AccountRepository
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class AccountViewModelFactory @Inject constructor(private val coroutineDispatcher: CoroutineDispatcher, private val mainDispatcher: CoroutineDispatcher, private val isPhone: Boolean, private val configurationRepository: ConfigRepository, private val accountRepository: AccountRepository, private val customerRepository: CustomerRepository, private val sharedSubscriptionStatus: SharedSubscriptionStatus) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches ViewModel itself or any other supertype of
        // AccountViewModel, so the unchecked cast below holds for every accepted class.
        if (modelClass.isAssignableFrom(AccountViewModel::class.java)) {
            return AccountViewModel(coroutineDispatcher, mainDispatcher, isPhone, configurationRepository, accountRepository, customerRepository, sharedSubscriptionStatus) as T
        }
        // Reached whenever an AccountViewModel cannot be assigned to the requested class.
        throw IllegalArgumentException("Unknown class name")
    }
}
