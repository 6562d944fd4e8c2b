/*
 * Builds ReferralViewModel for ViewModelProvider from dependencies injected into its fields after
 * construction. The create method must not be called before injection fills these lateinit fields.
 * Otherwise reading them throws UninitializedPropertyAccessException.
 */
package com.telvovel.mobileapp.account.referral.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.opcart.commons.domain.repository.referral.ReferralRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ReferralViewModelFactory @Inject constructor() : ViewModelProvider.Factory {
    @Inject
    @VisibleForTesting
    lateinit var coroutineDispatcher: CoroutineDispatcher
    @Inject
    lateinit var congig: ConfigRepository

    @Inject
    lateinit var referral: ReferralRepository

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ReferralViewModel or any of its supertypes. Every other
        // requested class reaches the IllegalArgumentException below.
        if (modelClass.isAssignableFrom(ReferralViewModel::class.java)) {
            return ReferralViewModel(coroutineDispatcher, congig, referral) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
