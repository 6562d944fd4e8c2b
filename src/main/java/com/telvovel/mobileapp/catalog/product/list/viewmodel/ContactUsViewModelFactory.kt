/*
 * Creates ContactUsViewModel instances for ViewModelProvider from injected dependencies.
 */
package com.telvovel.mobileapp.catalog.product.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class ContactUsViewModelFactory @Inject constructor(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigurationRepository,
    private val configRepository: ConfigRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype, such as ViewModel itself. Any unrelated
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ContactUsViewModel::class.java))
            // The view model takes configRepository before configurationRepository, which is the
            // reverse of this constructor's order.
            return ContactUsViewModel(coroutineDispatcher, configRepository, configurationRepository) as T
        else throw IllegalArgumentException("Unknown class name")
    }

}
