/*
 * Exposes whether request-quote is enabled, as LiveData, for a 404 page; the value stays unset
 * until loadRemoteConfigs copies it from the base class's remoteConfig.
 */
package com.telvovel.mobileapp.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt

import kotlinx.coroutines.CoroutineDispatcher

class Page404ViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    configs: ConfigRepository
) : BaseViewModelKt(coroutineDispatcher, configs) {

    private val _useRequestQuote = MutableLiveData<Boolean>()
    fun useRequestQuote(): LiveData<Boolean> = _useRequestQuote

    fun loadRemoteConfigs() {
        // Assigns through value, so this must be called on the main thread.
        _useRequestQuote.value = remoteConfig.requestQuoteEnabled
    }

}
