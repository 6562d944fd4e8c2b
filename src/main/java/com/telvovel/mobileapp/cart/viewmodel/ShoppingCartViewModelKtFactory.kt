/*
 * Builds ShoppingCartViewModelKt instances for a ViewModelProvider, passing in dependencies that
 * an injector writes into this factory's lateinit fields. The constructor takes no arguments, so
 * every field must be injected before create runs. Reading a field that was never set throws
 * UninitializedPropertyAccessException. create accepts only classes that ShoppingCartViewModelKt
 * can be assigned to and rejects all others.
 */
package com.telvovel.mobileapp.cart.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager
import com.telvovel.opcart.commons.data.mapper.cart.ShoppingCartJsonMapper
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import com.telvovel.opcart.commons.domain.repository.account.AccountRepository
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository
import com.telvovel.opcart.commons.domain.repository.checkout.CheckoutRepository
import com.telvovel.opcart.commons.domain.repository.local.StaticRepository
import com.telvovel.opcart.commons.domain.repository.wishlist.WishlistRepository
import com.telvovel.opcart.commons.session.ApplicationSession

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher

class ShoppingCartViewModelKtFactory @Inject constructor() : ViewModelProvider.Factory {
    /**
     * Has no qualifier, unlike mainDispatcher, so it resolves to the unnamed CoroutineDispatcher
     * binding.
     */
    @Inject
    lateinit var coroutineDispatcher: CoroutineDispatcher

    @Inject
    @field:Named("main-dispatcher")
    lateinit var mainDispatcher: CoroutineDispatcher

    @Inject
    lateinit var sharedPrefs: SharedPrefsDataStore

    @Inject
    lateinit var staticRepository: StaticRepository

    @Inject
    lateinit var checkoutRepository: CheckoutRepository

    @Inject
    lateinit var wishlistRepository: WishlistRepository

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var catalogRepository: CatalogRepository

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var applicationSession: ApplicationSession

    @Inject
    lateinit var shoppingCartJsonMapper: ShoppingCartJsonMapper

    @Inject
    lateinit var shoppingCartManager: ShoppingCartManager

    @Inject
    lateinit var configRepository: ConfigRepository

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom is true for ShoppingCartViewModelKt or any of its supertypes, such
            // as ViewModel, so the unchecked cast to T holds there. Arguments follow the view
            // model's constructor order, not the field order here; for example, staticRepository
            // comes after catalogRepository.
            modelClass.isAssignableFrom(ShoppingCartViewModelKt::class.java) -> ShoppingCartViewModelKt(
                coroutineDispatcher,
                mainDispatcher,
                sharedPrefs,
                checkoutRepository,
                wishlistRepository,
                analyticsRepository,
                catalogRepository,
                staticRepository,
                accountRepository,
                applicationSession,
                shoppingCartManager,
                shoppingCartJsonMapper,
                configRepository
            ) as T

            else -> throw IllegalArgumentException("Unknown class name")
        }
    }
}
