/*
 * Runs the referral invitation screen's calls to the referral repository and reports results
 * through LiveData. The send and resend methods each return a new one-shot LiveData, toggle the
 * inherited loading flag, and route failures to the inherited error holder. The requestHistory
 * method returns nothing and pushes its result into the shared history stream.
 */
package com.telvovel.mobileapp.account.referral.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.referral.Invitation
import com.telvovel.opcart.commons.domain.model.referral.InvitationHistoryItem
import com.telvovel.opcart.commons.domain.repository.referral.ReferralRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ReferralViewModel internal constructor(
    coroutineDispatcher: CoroutineDispatcher,
    configs: ConfigRepository,
    private val referral: ReferralRepository
) : BaseViewModelKt(coroutineDispatcher, configs) {

    private val _history = MutableLiveData<List<InvitationHistoryItem>>()
    val history: LiveData<List<InvitationHistoryItem>> = _history

    /**
     * Each call builds a separate LiveData whose block runs once it gains an active observer.
     * Invitations become email-to-comment pairs. Only a success emits a value, so on failure
     * observers see nothing here and must watch error.
     */
    fun send(list: List<Invitation>): LiveData<Boolean> = liveData(coroutineContext) {
        loading.postValue(true)
        when (val result = referral.send(list.map { it.email to it.comment })) {
            is Resource.Success -> emit(result.value)
            is Resource.Failure -> error.postValue(result.exception)
            is Resource.Loading -> {}
        }
        // Reached after every Resource branch, including Loading, which emits nothing.
        loading.postValue(false)
    }

    /**
     * Same flow as send, but for a single address.
     */
    fun resend(email: String): LiveData<Boolean> = liveData(coroutineContext) {
        loading.postValue(true)

        when (val result = referral.resend(email)) {
            is Resource.Success -> emit(result.value)
            is Resource.Failure -> error.postValue(result.exception)
            is Resource.Loading -> {}
        }
        loading.postValue(false)
    }

    /**
     * A successful null result is posted as an empty list, so history observers always receive a
     * list.
     */
    fun requestHistory() {
        viewModelScope.launch(coroutineContext) {
            when (val result = referral.history()) {
                is Resource.Failure -> error.postValue(result.exception)
                is Resource.Success -> _history.postValue(result.value ?: emptyList())
                is Resource.Loading -> {}
            }
        }
    }
}
