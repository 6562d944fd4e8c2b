/*
 * Drives the forgot-password screen. It logs that a restore started when it is created. For each
 * submitted email it runs the account repository's request, keeps the inherited loading flag on
 * while that runs, and forwards each emitted value to observers along with a success analytics
 * event.
 */
package com.mellanix.mobile.shared.ui.authorization.forgot

import com.mellanix.mobile.shared.core.repository.account.AccountRepository
import com.mellanix.mobile.shared.core.repository.analytics.AnalyticsRepository
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow

class ForgotPasswordViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val analyticsRepository: AnalyticsRepository,
    private val accountRepository: AccountRepository
) : BaseViewModel(coroutineDispatcher) {

    /**
     * receiveAsFlow hands each value to only one collector and does not replay it, so a result is
     * consumed once.
     */
    private val _onSuccess = Channel<String?>()
    private val onSuccess: Flow<String?> = _onSuccess.receiveAsFlow()
    fun getOnSuccess(): Flow<String?> = onSuccess

    init {
        analyticsRepository.logPasswordRestoreStarted()
    }

    fun sendForgotRequest(email: String) {
        // Set before launching so loading shows at once; onCompletion clears it whether the flow
        // finishes, throws or is cancelled.
        loading.value = true
        launch {
            accountRepository.forgotPassword(email)
                .onCompletion { loading.value = false }
                .collect {
                    _onSuccess.trySend(it)
                    analyticsRepository.logPasswordRestoreSucceeded()
                }
        }
    }

}
