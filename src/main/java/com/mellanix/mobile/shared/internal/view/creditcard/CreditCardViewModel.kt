/*
 * Fetches a Braintree token and hands it to a callback. It asks the account repository for a guest
 * token when the session is not a customer, and a client token otherwise.
 */
package com.mellanix.mobile.shared.internal.view.creditcard

import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.repository.account.AccountRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

class CreditCardViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val accountRepository: AccountRepository,
    private val applicationSession: ApplicationSession
) : BaseViewModel(coroutineDispatcher) {

    fun updateBraintreeToken(onResult: (token: String) -> Unit) {
        viewModelScope.launch(coroutineContext) {
            val token = if (applicationSession.isCustomer().not()) {
                accountRepository.braintreeGuestToken()
            } else {
                accountRepository.braintreeClientToken()
            }.firstOrNull()

            token?.let(onResult)
        }
    }

}
