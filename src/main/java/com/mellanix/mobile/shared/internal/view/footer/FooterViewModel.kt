package com.mellanix.mobile.shared.internal.view.footer

import androidx.lifecycle.asFlow
import androidx.lifecycle.map

import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.core.repository.customer.CustomerRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Contains all of the state of the footer with all of its references
 *
 */

class FooterViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    applicationSession: ApplicationSession,
    private val configRepository: ConfigRepository,
    private val customerRepository: CustomerRepository
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Is the current customer in the session
     */
    val isCustomer: Flow<Boolean> = applicationSession.customer.map { it != null }.asFlow()

    /**
     * CONFLATED keeps only the newest undelivered message, so trySend never fails for a full
     * buffer. A message not yet collected is replaced by the next one.
     */
    private val _showInfoDialog = Channel<String>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each message to just one collector, not to every collector.
     */
    val showInfoDialog: Flow<String> = _showInfoDialog.receiveAsFlow()

    /**
     * [subscribe] using [email]. A [showInfoDialog] is posted
     */
    fun subscribe(email: String) {
        launch {
            customerRepository.subscribeWithEmail(email).collect {
                // Each value the subscription emits is forwarded as a dialog message. With the
                // conflated channel, only the latest uncollected one survives.
                _showInfoDialog.trySend(it)
            }
        }
    }

    /**
     * A convenience method for [ConfigRepository.fetch]
     */
    suspend fun latestConfig(): RemoteConfig = configRepository.fetch()

    /**
     * A convenience method for [ConfigRepository.config]
     */
    fun config(): RemoteConfig = configRepository.config()
}
