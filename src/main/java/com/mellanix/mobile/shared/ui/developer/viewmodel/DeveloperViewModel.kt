/*
 * Keeps a list of developer API endpoints and points the stored session's base API URL at the one
 * chosen. Each endpoint action runs in viewModelScope: it updates the session, takes the refreshed
 * list from the repository and publishes it, then waits 600 ms and sends an exit signal. Remote
 * config and the stored token are read as cold flows. Impersonation by code toggles the loading
 * flag and sends a one-shot event on success.
 */
package com.mellanix.mobile.shared.ui.developer.viewmodel

import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.core.model.developer.DeveloperEndPoint
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.core.repository.developer.DeveloperRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DeveloperViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val developerRepository: DeveloperRepository,
    private val sessionDataStore: OpSessionDataStore,
    private val applicationSession: ApplicationSession,
    private val configRepository: ConfigRepository,
    private val sharedPrefsDataStore: PrefsDataStore,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Replay of one with DROP_OLDEST keeps only the latest list for new collectors, and tryEmit
     * never fails, so publishing never suspends.
     */
    private val _endPoints = MutableSharedFlow<List<DeveloperEndPoint>>(1, 0, BufferOverflow.DROP_OLDEST)
    val endPoints: Flow<List<DeveloperEndPoint>> = _endPoints

    init {
        // Placed after _endPoints: the coroutine may run on another thread before construction
        // ends, and it must find the flow already set.
        viewModelScope.launch(coroutineContext) {
            // first() takes only the repository's first emission, and later emissions are not
            // followed.
            _endPoints.tryEmit(developerRepository.getEndPoints().first())
        }
    }

    /**
     * The channel is unbuffered, so trySend delivers only when a collector is already waiting to
     * receive.
     */
    private val _impersonation = Channel<Unit>()
    val impersonation: Flow<Unit> = _impersonation.receiveAsFlow()

    /**
     * Conflated: only the newest value is kept, so trySend always succeeds and repeated exit
     * signals collapse into one.
     */
    private val _exit = Channel<Boolean>(Channel.CONFLATED)
    val exit: Flow<Boolean> = _exit.receiveAsFlow()
    /**
     * Cold flow: every new collector triggers a fresh fetchWithoutLocalConfig call.
     */
    val defaultRemoteConfig: Flow<RemoteConfig> = flow {
        emit(configRepository.fetchWithoutLocalConfig())
    }
    val fcmToken: Flow<String> = flow {
        // A missing token yields an empty string instead of null.
        emit(sharedPrefsDataStore.getString("PREF_TOKEN").orEmpty())
    }

    fun deleteEndPoint(deleteEndPoint: DeveloperEndPoint) {
        viewModelScope.launch(coroutineContext) {
            _endPoints.tryEmit(developerRepository.delete(deleteEndPoint).first())
            // Deleting an endpoint that was not selected only refreshes the list and sends no exit
            // signal.
            if (deleteEndPoint.selected) {
                // Fall back to the default endpoint when the active one is removed
                val session = sessionDataStore.session()
                session.baseApiUrl = configRepository.config().defaultEndPointUrl
                sessionDataStore.update(session)
                delay(600)
                _exit.trySend(true)
            }
        }
    }

    fun saveEndPoint(newEndPoint: DeveloperEndPoint) {
        viewModelScope.launch(coroutineContext) {
            // The session URL is written before the repository call, so the stored session already
            // points at the new URL when the list is published.
            val session = sessionDataStore.session()
            session.baseApiUrl = newEndPoint.url
            sessionDataStore.update(session)
            _endPoints.tryEmit(developerRepository.save(newEndPoint).first())
            delay(600)
            _exit.trySend(true)
        }
    }

    fun selectEndPoint(selectedEndPoint: DeveloperEndPoint) {
        viewModelScope.launch(coroutineContext) {
            val session = sessionDataStore.session()
            session.baseApiUrl = selectedEndPoint.url
            sessionDataStore.update(session)
            _endPoints.tryEmit(developerRepository.select(selectedEndPoint).first())
            delay(600)
            _exit.trySend(true)
        }
    }

    fun impersonation(code: String) {
        loading.value = true
        launch {
            applicationSession.impersonation(code)
                .onCompletion {
                    loading.value = false
                }
                .collect { success ->
                    if (success) {
                        _impersonation.trySend(Unit)
                    }
                }
        }
    }
}
