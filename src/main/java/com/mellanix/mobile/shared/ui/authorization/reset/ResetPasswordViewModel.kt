/*
 * Runs the password change for the reset dialog and stores its show-password preference.
 * resetPassword sets loading before it launches the repository flow and clears it when that flow
 * ends. Each value the flow emits is forwarded into a channel that is exposed as onSuccess.
 */
package com.mellanix.mobile.shared.ui.authorization.reset

import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.repository.customer.CustomerRepository
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow

class ResetPasswordViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val customerRepository: CustomerRepository,
    private val sharedPrefsDataStore: PrefsDataStore
) : BaseViewModel(coroutineDispatcher) {

    private val _onSuccess = Channel<Boolean>()
    /**
     * receiveAsFlow delivers each value to just one collector.
     */
    val onSuccess: Flow<Boolean> = _onSuccess.receiveAsFlow()
    fun resetPassword(token: String, password: String) {
        loading.value = true
        launch {
            customerRepository
                .changePassword(token, password)
                .onCompletion { loading.value = false }
                .collect(_onSuccess::trySend)
        }
    }

    var passwordVisibilityState: Boolean = false
        get() = sharedPrefsDataStore.getBoolean(
            "show_password",
            false
        )
        set(value) {
            field = value
            sharedPrefsDataStore.setBoolean("show_password", value)
        }
}
