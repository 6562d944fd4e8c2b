/*
 * Fetches a Braintree token for the current session and publishes it through a flow that replays
 * the latest value. updateBraintreeToken reads the guest or the client token source, depending on
 * whether the session is a customer, and emits the first value it gets. Collectors of
 * braintreeToken receive the latest token even if they subscribe later.
 */
package com.mellanix.mobile.shared.internal.paypal.viewmodel

import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.repository.account.AccountRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull

internal class PayPalViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val accountRepository: AccountRepository,
    private val applicationSession: ApplicationSession
) : BaseViewModel(coroutineDispatcher) {

    var payPalWaitingResult: Boolean = false

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails, and each new token replaces the previous
     * one.
     */
    private val _braintreeToken: MutableSharedFlow<String> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val braintreeToken: Flow<String> = _braintreeToken

    fun updateBraintreeToken() {
        viewModelScope.launch(coroutineContext) {
            val token: String? = when (applicationSession.isCustomer()) {
                false -> accountRepository.braintreeGuestToken().firstOrNull()
                true -> accountRepository.braintreeClientToken().firstOrNull()
            }
            // If the source completes without a value, firstOrNull gives null, and an empty string
            // is emitted in its place.
            _braintreeToken.tryEmit(token.orEmpty())
        }
    }
}
