/*
 * Gives view models a shared loading flag and an error stream fed by a coroutine exception
 * handler, so uncaught failures in coroutines started through launch are reported as errors.
 * launch runs on viewModelScope with the injected dispatcher plus that handler. toLiveData bridges
 * flows to LiveData that stays active for SUBSCRIBED_STOP_TIMEOUT after the last observer leaves.
 */
package com.mellanix.mobile.shared.internal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.internal.view.buttons.LoadingButton
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

open class BaseViewModel(protected val coroutineDispatcher: CoroutineDispatcher) : ViewModel() {

    val loading = MutableStateFlow(false)
    /**
     * CONFLATED keeps only the newest unread error, so earlier unread errors are dropped.
     */
    val errorChannel = Channel<Throwable>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each error to a single collector, so several collectors split errors
     * rather than each seeing all of them.
     */
    val error: Flow<Throwable> = errorChannel.receiveAsFlow()

    private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // trySend does not suspend, which suits this non-suspending callback; on a conflated
            // channel it replaces any unread error.
            errorChannel.trySend(exception)
        }
    }

    /**
     * Rebuilt on every read; the handler only applies to coroutines launched with this context.
     */
    val coroutineContext: CoroutineContext
        get() = coroutineDispatcher + errorHandler

    fun <T> Flow<T>.toLiveData(): LiveData<T> = asLiveData(viewModelScope.coroutineContext, SUBSCRIBED_STOP_TIMEOUT)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(coroutineContext, CoroutineStart.DEFAULT, block)

    suspend fun resultAnimationDelay() {
        delay(LoadingButton.RESULT_ANIMATION_DELAY)
    }
}
