/*
 * Builds GiftCertificateViewModelKt for ViewModelProvider from dependencies that the injector sets
 * on its fields after constructing it, so create must only be called once those fields are filled.
 */
package com.telvovel.mobileapp.cart.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import com.telvovel.opcart.commons.domain.repository.account.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GiftCertificateViewModelKtFactory @Inject constructor() : ViewModelProvider.Factory {

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if create reads them before
     * injection has set them.
     */
    @Inject
    lateinit var coroutineDispatcher: CoroutineDispatcher

    @Inject
    lateinit var config: ConfigRepository

    @Inject
    lateinit var prefs: SharedPrefsDataStore

    @Inject
    lateinit var account: AccountRepository


    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself passes and
        // receives a GiftCertificateViewModelKt; any unrelated class falls through to the
        // exception.
        if (modelClass.isAssignableFrom(GiftCertificateViewModelKt::class.java)) {
            return GiftCertificateViewModelKt(
                coroutineDispatcher,
                config,
                prefs,
                account
            ) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
