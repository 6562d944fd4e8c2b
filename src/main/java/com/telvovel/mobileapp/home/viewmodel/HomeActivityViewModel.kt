/*
 * Turns home-screen actions into one-shot navigation events that leave through the single
 * navigationActions stream, which the screen observes. The verification and wishlist methods run a
 * repository or session call through the inherited resource helper and post an event from its
 * onSuccess callback. onCheckSessionAndMoveCartToWishlist checks the session first: it continues
 * straight to onMoveCartToWishlist or posts a login-dialog event that carries the customer id.
 */
package com.telvovel.mobileapp.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.internal.livedata.Event
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.domain.repository.wishlist.WishlistRepository
import com.telvovel.opcart.commons.session.ApplicationSession

import kotlinx.coroutines.CoroutineDispatcher

class HomeActivityViewModelKt(
    coroutineDispatcher: CoroutineDispatcher,
    configRepository: ConfigRepository,
    private val wishlistRepository: WishlistRepository,
    private val applicationSession: ApplicationSession
) : BaseViewModelKt(coroutineDispatcher, configRepository) {

    /**
     * Each value is wrapped in Event. postValue lets the onSuccess callbacks publish from any
     * thread.
     */
    private val _navigationActions = MutableLiveData<Event<NavigationAction>>()
    val navigationActions: LiveData<Event<NavigationAction>>
        get() = _navigationActions

    fun onCompleteVerification(token: String) {
        resource({
            applicationSession.verifyCustomer(token)
        }, onSuccess = {
            _navigationActions.postValue(Event(NavigationAction.NavigateToCommunicationPreferencesSuccessValidation))
        })
    }

    fun onCheckSessionAndMoveCartToWishlist(customerId: String) {
        val session = applicationSession.session()
        // A null session and a non-customer session both take the else branch, because the safe
        // call yields null and null == true is false.
        if (session?.isCustomerSession == true) {
            onMoveCartToWishlist(customerId)
        } else {
            _navigationActions.postValue(Event(NavigationAction.ShowLoginDialogAndMoveCartToWishlist(customerId)))
        }
    }

    fun onMoveCartToWishlist(customerId: String) {
        resource({
            wishlistRepository.moveCartToWishlist(customerId)
        }, onSuccess = {
            _navigationActions.postValue(Event(NavigationAction.NavigateToWishlist))
        })
    }
}
