/*
 * Backs the registration screen. createAccount runs sign-up in the base view model's launch scope,
 * with loading set around the call. On success it sends, through a one-shot channel, whether
 * fingerprint enrollment is needed; on failure it forwards the exception to errorChannel. Password
 * visibility is stored in preferences, and the fingerprint credential properties read and write
 * straight through to FingerprintHelper. Analytics go to a passed-in repository and to a Firebase
 * repository injected through Koin.
 */
package com.mellanix.mobile.shared.ui.authorization.register

import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.repository.analytics.AnalyticsRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.utility.FingerprintHelper
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RegisterViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val sharedPrefs: PrefsDataStore,
    private val analyticsRepository: AnalyticsRepository,
    private val applicationSession: ApplicationSession,
    private val fingerprintHelper: FingerprintHelper,
) : BaseViewModel(coroutineDispatcher), KoinComponent {

    /**
     * The getter reads preferences on every access and returns false when no value is stored, so
     * the setter's preference write is what later reads see.
     */
    var passwordVisibilityState: Boolean = false
        get() = sharedPrefs.getBoolean("show_password", false)
        set(value) {
            field = value
            sharedPrefs.setBoolean("show_password", value)
        }

    /**
     * Keeps no state of its own; reads and writes go directly to fingerprintHelper, as do the two
     * properties below.
     */
    var savedEmail: String?
        get() = fingerprintHelper.savedEmail
        set(value) {
            fingerprintHelper.savedEmail = (value)
        }

    var encryptedPassword: String?
        get() = fingerprintHelper.encryptedPassword
        set(value) {
            fingerprintHelper.encryptedPassword = (value)
        }

    var initializationVector: String?
        get() = fingerprintHelper.initializationVector
        set(value) {
            fingerprintHelper.initializationVector = (value)
        }

    protected val firebaseAnalyticsRepository by inject<FirebaseAnalyticsRepository>()

    /**
     * Default rendezvous capacity: send suspends until a collector receives, and receiveAsFlow
     * hands each value to one collector only, so each success event is consumed once.
     */
    private val _onCreateSuccess = Channel<Boolean>()
    val onCreateSuccess: Flow<Boolean> = _onCreateSuccess.receiveAsFlow()

    fun createAccount(email: String, password: String) {
        launch {
            loading.value = true
            when (val resource = applicationSession.createAccount(email, password)) {
                is Resource.Success -> {
                    analyticsRepository.logEmailRegisterSucceeded()
                    firebaseAnalyticsRepository.log2FASignUpComplete()
                    // Because send waits for the collector, loading stays true until the screen
                    // takes the result.
                    _onCreateSuccess.send(fingerprintHelper.fingerprintEnrollNeeded())
                }
                is Resource.Failure -> errorChannel.send(resource.exception)
            }
            loading.value = false
        }
    }

    fun analyticsRegisterCanceled() {
        analyticsRepository.logEmailRegisterCanceled()
    }

    fun registerDialogShowed() {
        // Stores the current epoch time in milliseconds under this key.
        sharedPrefs.setLong("GUEST_LOGIN_NUDGE_LAST_TIME_SHOWED", System.currentTimeMillis())
    }

    fun logSignInMethod(signUpMethod: String) {
        firebaseAnalyticsRepository.logSignUpMethod(signUpMethod, false)
    }
}
