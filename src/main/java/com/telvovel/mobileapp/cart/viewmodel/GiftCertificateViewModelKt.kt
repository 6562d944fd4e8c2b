/*
 * View model that exposes the account's gift certificates as read-only LiveData, filling its
 * private mutable backing field through the base class fetch helper, which init hands the request
 * to.
 */
package com.telvovel.mobileapp.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import com.telvovel.opcart.commons.domain.repository.account.AccountRepository
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate
import kotlinx.coroutines.CoroutineDispatcher

class GiftCertificateViewModelKt(
    coroutineDispatcher: CoroutineDispatcher,
    config: ConfigRepository,
    prefs: SharedPrefsDataStore,

    private val account: AccountRepository

) : BaseViewModelKt(coroutineDispatcher, config, prefs) {

    private val _certificates = MutableLiveData<List<GiftCertificate>>()
    val certificates: LiveData<List<GiftCertificate>>
        get() = _certificates

    init {
        // This runs during construction, so the account request is handed to fetch before any
        // caller can observe certificates.
        fetch(_certificates) { account.giftCertificates() }
    }
}
