/*
 * Gives the warning dialog one action that forwards the exposed-password change request to the
 * analytics repository. It holds no state, and the dispatcher is only handed to the base class.
 */
package com.mellanix.mobile.shared.ui.authorization

import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel

import kotlinx.coroutines.CoroutineDispatcher

class ChangePasswordWarningViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseViewModel(coroutineDispatcher) {

    fun logAccountExposedPasswordChangeReq() {
        firebaseAnalyticsRepository.logAccountExposedPasswordChangeReq()
    }
}
