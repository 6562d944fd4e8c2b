/*
 * Declares an open base view model for checkout screens that adds a Koin-injected Firebase
 * analytics repository, resolved lazily, which subclasses can use.
 */
package com.telvovel.mobileapp.checkout.viewmodel

import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class HydraCheckoutViewModel :
        BaseViewModel(),
        KoinComponent {
    protected val firebaseAnalyticsRepository: FirebaseAnalyticsRepository by inject()
}
