/*
 * Backs the order-not-found screen. A contact-us tap becomes a NavigateToContactUs action, wrapped
 * in Event and posted to navigationActions for the UI to observe and act on.
 */
package com.telvovel.mobileapp.orderstatus.check.customer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.internal.livedata.Event
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt

import kotlinx.coroutines.CoroutineDispatcher

class OrderNotFoundVM(
    coroutineDispatcher: CoroutineDispatcher,
    configRepository: ConfigRepository,
) : BaseViewModelKt(coroutineDispatcher, configRepository) {

    private val _navigationActions = MutableLiveData<Event<OrderNotFoundNavigationAction>>()
    val navigationActions: LiveData<Event<OrderNotFoundNavigationAction>> = _navigationActions

    fun onContactUsClick() {
        // postValue works from any thread. If several posts land before the main thread runs,
        // observers receive only the latest one.
        _navigationActions.postValue(Event(OrderNotFoundNavigationAction.NavigateToContactUs))
    }
}
