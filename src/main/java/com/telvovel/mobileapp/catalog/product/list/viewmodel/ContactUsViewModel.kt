/*
 * Publishes the contact details held in configuration as one view state behind read-only LiveData,
 * built once from a single configuration read at construction.
 */
package com.telvovel.mobileapp.catalog.product.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.catalog.product.list.view.ContactUsView
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository

import kotlinx.coroutines.CoroutineDispatcher

class ContactUsViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    configRepository: ConfigRepository,
    configurationRepository: ConfigurationRepository
) : BaseViewModelKt(coroutineDispatcher, configRepository) {

    private val _contactUsViewState = MutableLiveData<ContactUsView.ContactUsViewState>()

    val contactUsViewState: LiveData<ContactUsView.ContactUsViewState>
        get() = _contactUsViewState

    /**
     * This runs once per instance, so later configuration changes never reach observers. postValue
     * hands the value to the main thread, and observers that attach afterwards still receive it.
     */
    init {
        val config = configurationRepository.config()
        _contactUsViewState.postValue(
            ContactUsView.ContactUsViewState(
                workingHours = config.workingHours,
                internationalNumber = config.internationalNumber,
                freeNumber = config.freeNumber)
        )
    }
}
