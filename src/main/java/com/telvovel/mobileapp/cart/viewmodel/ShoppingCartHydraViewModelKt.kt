/*
 * Open base view model that adds Koin-resolved analytics access on top of BaseViewModelKt, passing
 * its dispatcher, configuration and preferences straight through to that parent.
 */
package com.telvovel.mobileapp.cart.viewmodel

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class ShoppingCartHydraViewModelKt(
    coroutineDispatcher: CoroutineDispatcher,
    configRepository: ConfigRepository,
    sharedPrefs: SharedPrefsDataStore
) : BaseViewModelKt(coroutineDispatcher, configRepository, sharedPrefs), KoinComponent {

    /**
     * Koin resolves this lazily on first read, so a missing registration fails at that access
     * rather than at construction.
     */
    protected val firebaseAnalyticsRepository: FirebaseAnalyticsRepository by inject()
}
