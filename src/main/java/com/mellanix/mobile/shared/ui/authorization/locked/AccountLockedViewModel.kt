/*
 * Wraps one analytics call for the locked-account dialog. It holds no state and delegates directly
 * to the Firebase analytics repository.
 */
package com.mellanix.mobile.shared.ui.authorization.locked

import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher

class AccountLockedViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
) : BaseViewModel(coroutineDispatcher) {

    fun logAccountLockedPasswordResetReq() {
        firebaseAnalyticsRepository.logAccountLockedPasswordResetReq()
    }
}
