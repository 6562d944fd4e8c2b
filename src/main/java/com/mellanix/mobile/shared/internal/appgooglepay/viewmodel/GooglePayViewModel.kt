/*
 * Gathers what a Google Pay flow needs: a Braintree token picked by session type, and the
 * supported countries, which default to USA and Canada. loadRequiredData fetches both in one
 * coroutine and publishes the token through a replaying shared flow, so a collector that
 * subscribes after the emit still gets the latest token. countryCodesList is updated before the
 * token is emitted, so code reacting to the token sees the loaded list. makeGooglePayRequest only
 * hands the callback to the account repository.
 */
package com.mellanix.mobile.shared.internal.appgooglepay.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

import com.mellanix.mobile.shared.core.model.account.address.Country
import com.mellanix.mobile.shared.core.repository.account.AccountRepository
import com.mellanix.mobile.shared.core.repository.datastore.AppAssetManagerRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull

internal class GooglePayViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val accountRepository: AccountRepository,
    private val applicationSession: ApplicationSession,
    private val appAssetManagerRepository: AppAssetManagerRepository,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * With replay 1 and DROP_OLDEST, tryEmit cannot fail for lack of space, and each reload
     * replaces the cached token.
     */
    private val _braintreeToken = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val braintreeToken: Flow<String> = _braintreeToken

    var googlePaySkipRequestInitialization = false

    var countryCodesList: List<Country> = listOf(
        Country.USA,
        Country.CANADA
    )

    /**
     * Loads the Braintree token for the current session type and the country list,
     * then publishes the token (empty if none was received)
     */
    fun loadRequiredData() {
        viewModelScope.launch(coroutineContext) {
            val token = if (!applicationSession.isCustomer()) {
                accountRepository.braintreeGuestToken().firstOrNull()
            } else {
                accountRepository.braintreeClientToken().firstOrNull()
            }
            // If no country list arrives, the previous list is kept; on the first call, that is
            // the USA and Canada default.
            appAssetManagerRepository.countries.firstOrNull()?.let {
                countryCodesList = it
            }
            _braintreeToken.tryEmit(
                value = token ?: ""
            )
        }
    }

    fun makeGooglePayRequest(function: (FragmentActivity) -> Unit) =
        accountRepository.makeGooglePayRequest(function)
}
