/*
 * Holds a subscription status string that writers update and observers read through a read-only
 * LiveData view.
 */
package com.telvovel.mobileapp.account.main.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SharedSubscriptionStatus {

    private val statusData = MutableLiveData<String>()

    val status: LiveData<String>
        get() = statusData

    /**
     * Main thread only; active observers receive the value at once.
     */
    fun setStatus(value: String) {
        statusData.value = value
    }

    /**
     * Callable from background threads; the value reaches the main thread later, and quick
     * successive posts may deliver only the last one.
     */
    fun postStatus(value: String) {
        statusData.postValue(value)
    }
}
