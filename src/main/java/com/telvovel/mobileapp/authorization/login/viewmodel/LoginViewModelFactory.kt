/*
 * Builds LoginViewModel instances from five injected dependencies. Each create call returns a new
 * view model that shares those same dependency objects. A request for any other class throws.
 */
package com.telvovel.mobileapp.authorization.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import com.telvovel.opcart.commons.session.ApplicationSession
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * All dependencies are field-injected after construction, so create must not run before injection.
 */
class LoginViewModelFactory @Inject constructor() : ViewModelProvider.Factory {

    @Inject
    lateinit var coroutineDispatcher: CoroutineDispatcher

    @Inject
    lateinit var configurationRepository: ConfigRepository

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var sharedPrefsDataStore: SharedPrefsDataStore

    @Inject
    lateinit var applicationSession: ApplicationSession

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            // Arguments follow the constructor's order, which differs from the field order:
            // preferences come before analytics.
            return LoginViewModel(
                coroutineDispatcher,
                configurationRepository,
                sharedPrefsDataStore,
                analyticsRepository,
                applicationSession
            ) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
