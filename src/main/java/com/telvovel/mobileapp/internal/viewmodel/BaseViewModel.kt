/*
 * Runs suspend work on viewModelScope and turns what it returns, usually a Resource, into LiveData
 * updates or callbacks. Every launch and liveData builder here uses coroutineContext, so work runs
 * on the injected dispatcher, and uncaught exceptions reach error through errorHandler. Most
 * helpers set loading to true before the block and back to false after it. They send a Success
 * value to a LiveData or a callback and a Failure to error or a callback, and they ignore a
 * Loading result. Callers pick the overload whose outputs they want.
 */
package com.telvovel.mobileapp.internal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.internal.livedata.SingleLiveEvent
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModelKt(
    val coroutineDispatcher: CoroutineDispatcher,
    protected val configurationRepository: ConfigRepository,
    private val sharedPrefs: SharedPrefsDataStore? = null
) : ViewModel() {

    /**
     * Shared by every helper that does not take its own loading callback. If the block throws, the
     * false post after it is never reached.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Receives Failure exceptions from the helpers as well as uncaught coroutine exceptions from
     * errorHandler.
     */
    val error = SingleLiveEvent<Throwable>()

    // Uncaught coroutine exceptions are reported through [error].
    private val errorHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        error.postValue(exception)
    }

    /**
     * Calls config() on each read, while ldRemoteConfig below suspends on fetch().
     */
    val remoteConfig: RemoteConfig get() = configurationRepository.config()

    suspend fun ldRemoteConfig(): RemoteConfig = configurationRepository.fetch()

    /**
     * Rebuilt on each read by combining the injected dispatcher with errorHandler.
     */
    val coroutineContext: CoroutineContext get() = coroutineDispatcher + errorHandler

    fun <T> resource(
        liveData: MutableLiveData<Resource<T>>,
        block: suspend () -> Resource<T>
    ): Job {
        return viewModelScope.launch(coroutineContext) {
            // Posts Loading and then the result. Both use postValue, so if both arrive before the
            // main thread runs, an observer may see only the final Resource.
            liveData.postValue(Resource.Loading)
            liveData.postValue(block())
        }
    }

    /**
     * The builder runs block once the returned LiveData becomes active. It emits only on Success,
     * so after a Failure the LiveData keeps no value and only error changes.
     */
    fun <T> resource(block: suspend () -> Resource<T>): LiveData<T> = liveData(coroutineContext) {
        loading.postValue(true)
        when (val value = block()) {
            is Resource.Success -> {
                emit(value.value)
            }

            is Resource.Failure -> {
                error.postValue(value.exception)
            }

            is Resource.Loading -> {
                // nothing to do
            }
        }
        loading.postValue(false)
    }

    /**
     * Works like the overload above, except that the Failure's own exception is dropped and the
     * Throwable from failure() is posted instead.
     */
    fun <T> resource(block: suspend () -> Resource<T>, failure: () -> Throwable): LiveData<T> =
        liveData(coroutineContext) {
            loading.postValue(true)
            when (val value = block()) {
                is Resource.Success -> {
                    emit(value.value)
                }

                is Resource.Failure -> {
                    error.postValue(failure())
                }

                is Resource.Loading -> {
                    // nothing to do
                }
            }
            loading.postValue(false)
        }

    fun <T> resource(
        block: suspend () -> Resource<T>,
        onSuccess: (T) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        // The callbacks run on coroutineDispatcher inside the coroutine, not necessarily on the
        // main thread.
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val value = block()) {
                is Resource.Success -> {
                    onSuccess(value.value)
                }

                is Resource.Failure -> {
                    onFailure(value.exception)
                }

                is Resource.Loading -> {
                    // nothing to do
                }
            }
            loading.postValue(false)
        }
    }

    fun <T> resource(
        block: suspend () -> Resource<T>,
        onSuccess: (T) -> Unit,
        onFailure: (Exception) -> Unit,
        showCustomLoading: (Boolean) -> Unit
    ) {
        viewModelScope.launch(coroutineContext) {
            // The caller's showCustomLoading takes the place of loading, which this overload never
            // touches.
            showCustomLoading(true)
            when (val value = block()) {
                is Resource.Success -> {
                    onSuccess(value.value)
                }

                is Resource.Failure -> {
                    onFailure(value.exception)
                }

                is Resource.Loading -> {
                    // nothing to do
                }
            }
            showCustomLoading(false)
        }
    }

    fun <T> resource(
        block: suspend () -> Resource<T>,
        onSuccess: (T) -> Unit
    ) {
        viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val value = block()) {
                is Resource.Success -> {
                    onSuccess(value.value)
                }

                is Resource.Failure -> {
                    // Only the success path goes to a callback; a Failure is reported through the
                    // shared error.
                    error.postValue(value.exception)
                }

                is Resource.Loading -> {
                    // nothing to do
                }
            }
            loading.postValue(false)
        }
    }

    fun <T> fetch(
        liveData: MutableLiveData<T>,
        failure: (() -> Throwable)? = null,
        block: suspend () -> Resource<T>
    ): Job {
        return viewModelScope.launch(coroutineContext) {
            loading.postValue(true)
            when (val value = block()) {
                is Resource.Success -> {
                    // Posts the unwrapped value, so liveData holds plain T and never sees the
                    // Loading or Failure states.
                    liveData.postValue(value.value)
                }

                is Resource.Failure -> {
                    // The Throwable returned by failure, or the Failure's exception when failure
                    // is null, is posted to error.
                    error.postValue(failure?.invoke() ?: value.exception)
                }

                is Resource.Loading -> {
                    // nothing to do
                }
            }
            loading.postValue(false)
        }
    }

    fun <T> load(
        liveData: MutableLiveData<T>,
        block: suspend () -> T
    ): Job {
        return viewModelScope.launch(coroutineContext) {
            // Sets no loading state and does no Resource handling. Any exception from block goes
            // to errorHandler and from there to error.
            liveData.postValue(block())
        }
    }
}
