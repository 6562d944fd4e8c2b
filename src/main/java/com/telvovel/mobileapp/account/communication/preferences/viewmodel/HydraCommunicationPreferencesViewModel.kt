/*
 * Base view model for communication preferences that gives subclasses a Firebase analytics
 * repository, resolved lazily through Koin on first use.
 */
package com.telvovel.mobileapp.account.communication.preferences.viewmodel

import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal open class HydraCommunicationPreferencesViewModelKt : BaseViewModel(), KoinComponent {
    protected val firebaseAnalyticsRepository: FirebaseAnalyticsRepository by inject()

}
