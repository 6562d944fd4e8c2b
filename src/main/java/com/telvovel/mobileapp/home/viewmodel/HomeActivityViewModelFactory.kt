/*
 * Builds HomeActivityViewModelKt for ViewModelProvider, keeping the four injected dependencies and
 * passing them on in the view-model constructor's parameter order.
 */
package com.telvovel.mobileapp.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.domain.repository.wishlist.WishlistRepository
import com.telvovel.opcart.commons.session.ApplicationSession

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class HomeActivityViewModelFactoryKt @Inject constructor(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigRepository,
    private val wishlistRepository: WishlistRepository,
    private val applicationSession: ApplicationSession
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype, so asking for ViewModel itself still
        // returns HomeActivityViewModelKt. Every other class throws, and the unchecked cast to T
        // holds only because this check passed.
        return if (modelClass.isAssignableFrom(HomeActivityViewModelKt::class.java)) {
            HomeActivityViewModelKt(
                coroutineDispatcher,
                configurationRepository,
                wishlistRepository,
                applicationSession
            ) as T
        } else {
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
