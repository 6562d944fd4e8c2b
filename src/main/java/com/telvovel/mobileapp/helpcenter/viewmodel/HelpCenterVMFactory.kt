/*
 * Supplies a ViewModelProvider with HelpCenterVM instances built from seven dependencies, all
 * taken from the Dagger graph through the injected constructor, so no caller-supplied value goes
 * into the view model.
 */
package com.telvovel.mobileapp.helpcenter.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import com.telvovel.opcart.commons.domain.repository.helpcenter.HelpCenterRepository
import com.telvovel.opcart.commons.session.ApplicationSession

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Needed because the built view model is cast to the generic T, which the compiler cannot check.
 */
@Suppress("UNCHECKED_CAST")
class HelpCenterVMFactory @Inject constructor(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val applicationSession: ApplicationSession,
    private val configurationRepository: ConfigRepository,
    private val helpCenterRepository: HelpCenterRepository,
    private val catalogRepository: CatalogRepository,
    private val helpCenterHelper: HelpCenterHelper,
    private val analyticsRepository: AnalyticsRepository
) : ViewModelProvider.Factory {

    /**
     * Any class that is neither HelpCenterVM nor one of its supertypes throws
     * IllegalArgumentException, so this factory serves only that one view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(HelpCenterVM::class.java) -> {
            // The argument order here differs from this factory's constructor (configuration
            // before session), so the positional arguments must follow HelpCenterVM's own
            // parameter order, not the list above.
            HelpCenterVM(
                coroutineDispatcher,
                configurationRepository,
                applicationSession,
                helpCenterRepository,
                catalogRepository,
                helpCenterHelper,
                analyticsRepository
            ) as T
        }

        else -> throw IllegalArgumentException("Unknown class name")
    }
}
