/*
 * Builds a HelpCenterHtmlPageVM for a ViewModelProvider from three graph-injected dependencies and
 * a url that Dagger assisted injection takes from the caller, so each factory instance is bound to
 * one page url.
 */
package com.telvovel.mobileapp.helpcenter.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.domain.repository.helpcenter.HelpCenterRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Needed because the built view model is cast to the generic T, which the compiler cannot check.
 */
@Suppress("UNCHECKED_CAST")
class HelpCenterHtmlPageVMFactory @AssistedInject constructor(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigRepository,
    private val helpCenterRepository: HelpCenterRepository,
    @Assisted private val url: String,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, so requesting those
        // still yields a HelpCenterHtmlPageVM.
        modelClass.isAssignableFrom(HelpCenterHtmlPageVM::class.java) -> {
            HelpCenterHtmlPageVM(coroutineDispatcher, configurationRepository, helpCenterRepository, url) as T
        }
        else -> throw IllegalArgumentException("Unknown class name")
    }
}
