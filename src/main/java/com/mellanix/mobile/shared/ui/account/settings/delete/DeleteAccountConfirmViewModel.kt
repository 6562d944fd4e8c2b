/*
 * Runs the deletion request, raising loading before the call and lowering it when the repository
 * flow ends. The first result is re-emitted on deleteAccountSuccess.
 */
package com.mellanix.mobile.shared.ui.account.settings.delete

import androidx.lifecycle.viewModelScope

import com.mellanix.mobile.shared.core.repository.account.AccountRepository
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class DeleteAccountConfirmViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val accountRepository: AccountRepository
) : BaseViewModel(coroutineDispatcher) {

    /**
     * With no replay, a result emitted while nothing collects is dropped.
     */
    private val _deleteAccountSuccess = MutableSharedFlow<Boolean>()
    val deleteAccountSuccess: Flow<Boolean> = _deleteAccountSuccess

    fun deleteAccount(password: String) {
        viewModelScope.launch(coroutineContext) {
            loading.tryEmit(true)

            // onCompletion also runs when first cancels the upstream flow or the request fails, so
            // loading is reset in each case. An empty flow makes first throw.
            accountRepository
                .deleteAccount(password)
                .onCompletion { loading.tryEmit(false) }
                .first()
                .also { _deleteAccountSuccess.emit(it) }
        }
    }
}
