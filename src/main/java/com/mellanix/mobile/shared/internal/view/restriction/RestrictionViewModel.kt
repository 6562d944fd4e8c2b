/*
 * Sends restriction button actions to the repository and tells the screen when the cart should
 * reload, through a conflated channel read as a flow.
 */
package com.mellanix.mobile.shared.internal.view.restriction

import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.repository.checkout.RestrictionRepository
import com.mellanix.mobile.shared.internal.view.restriction.model.RestrictionButton
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class RestrictionViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val restrictionRepository: RestrictionRepository
) : BaseViewModel(coroutineDispatcher) {

    /**
     * An unread value is overwritten by the next one, so trySend never fails for lack of room.
     */
    private val _onCartReloadRequire = Channel<Boolean>(Channel.CONFLATED)
    val onCartReloadRequire: Flow<Boolean> = _onCartReloadRequire.receiveAsFlow()

    fun onButtonClick(restrictionButton: RestrictionButton) {
        // Each tap starts its own coroutine in viewModelScope, which is cancelled when the view
        // model is cleared.
        viewModelScope.launch(coroutineContext) {
            restrictionRepository.restrictionButtonRequest(restrictionButton).collect {
                _onCartReloadRequire.trySend(it)
            }
        }
    }
}
