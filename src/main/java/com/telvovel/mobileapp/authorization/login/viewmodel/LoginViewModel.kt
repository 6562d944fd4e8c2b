/*
 * Drives the login screen by turning the session's two-factor login and code-resend calls into
 * LiveData results, with progress posted to loading and failures to error. login makes a password
 * attempt. If it fails with Confirm2faRequired and a customer id, the credentials and delivery
 * details go out on confirm2faRequired, so the screen can ask for a code, optionally call
 * resendCode, then finish with loginWithCode. Shared preferences hold the password-visibility
 * choice and two timestamps, and analytics events record login outcomes.
 */
package com.telvovel.mobileapp.authorization.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModelKt
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import com.telvovel.opcart.commons.domain.exception.AppException
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import com.telvovel.opcart.commons.session.ApplicationSession
import kotlinx.coroutines.CoroutineDispatcher

class LoginViewModel(
        coroutineDispatcher: CoroutineDispatcher,
        configurationRepository: ConfigRepository,
        private val sharedPrefsDataStore: SharedPrefsDataStore,
        private val analyticsRepository: AnalyticsRepository,
        private val applicationSession: ApplicationSession) : BaseViewModelKt(coroutineDispatcher, configurationRepository, sharedPrefsDataStore) {

    /**
     * Posted from the login coroutine with postValue, so observers receive it on the main thread;
     * callers see it only through confirm2faRequired.
     */
    private val _confirm2faRequired = MutableLiveData<Confirm2faRequiredResponse>()

    private var passwordVisibility: Boolean = false

    /**
     * User email
     */
    val email: String?
        get() = sharedPrefsDataStore.getString("objhlhexsz")

    /**
     * Confirm 2fa required
     */
    val confirm2faRequired: LiveData<Confirm2faRequiredResponse>
        get() = _confirm2faRequired

    /**
     * Gets current password visibility state
     */
    fun getPasswordVisibilityState(): Boolean {
        // Reads the stored preference rather than the passwordVisibility field, and returns false
        // when nothing has been saved yet.
        return sharedPrefsDataStore.getBoolean("show_password", false)
    }

    /**
     * Set password visibility state
     */
    fun setPasswordVisibilityState(visibility: Boolean) {
        this.passwordVisibility = visibility
        sharedPrefsDataStore.setBoolean("show_password", visibility)
    }

    /**
     * Records the time the guest login dialog was last shown.
     */
    fun loginDialogShowed() {
        // Overwrites any earlier value with the current epoch milliseconds.
        sharedPrefsDataStore.setLong("GUEST_LOGIN_NUDGE_LAST_TIME_SHOWED", System.currentTimeMillis())
    }

    /**
     * Login with authentication code
     */
    fun loginWithCode(email: String, password: String, code: String?): LiveData<LoginResponse> {
        // A null code is passed unchanged to login2fa as code2fa.
        return loginUsing2FACode(email, password, code)
    }

    /**
     * Call this method for login to the app
     * @param email user current email
     * @param password user current password
     * @param isConfirmIdentity passed on to the 2FA login; no password change is recommended if true
     */
    fun login(email: String, password: String, isConfirmIdentity: Boolean = false): LiveData<LoginResponse> {
        // emitSource makes the returned LiveData mirror whatever the inner login LiveData emits.
        return liveData(coroutineContext) {
            emitSource(loginUsing2FA(email, password, isConfirmIdentity))
        }
    }

    private fun loginUsing2FA(email: String, password: String, isConfirmIdentity: Boolean): LiveData<LoginResponse> = liveData(coroutineContext) {
        loading.postValue(true)
        when (val response = applicationSession.login2fa(email, password, isConfirmIdentity)) {
            is Resource.Success -> {
                analyticsLoginSucceeded()
                // The recommendation is dropped during identity confirmation: a server value of
                // true with isConfirmIdentity true emits false.
                emit(LoginResponse(response.value.passwordChangeRecommended && !isConfirmIdentity))
            }
            is Resource.Failure -> {
                // Every failure stamps this key, including a request for 2FA confirmation.
                sharedPrefsDataStore.setLong("LAST_FAILED_FINGERPRINT_AUTH", System.currentTimeMillis())
                // Only a Confirm2faRequired that carries a customer id triggers the code step;
                // without an id it is handled like any other failure.
                if (response.exception is AppException.Confirm2faRequired) {
                    (response.exception as AppException.Confirm2faRequired).customerId?.apply {
                        // Inside apply, this is the non-null customer id, and a null message
                        // becomes an empty string.
                        _confirm2faRequired.postValue(Confirm2faRequiredResponse(
                                email,
                                password,
                                this,
                                (response.exception as AppException.Confirm2faRequired).message ?: "",
                                (response.exception as AppException.Confirm2faRequired).channel,
                                (response.exception as AppException.Confirm2faRequired).smsAvailable
                        ))
                    } ?: run {
                        analyticsLoginFailed()
                        error.postValue(response.exception)
                        loading.postValue(false)
                        // Returning here skips the final loading reset, which is why loading is
                        // cleared just above.
                        return@liveData
                    }
                } else {
                    analyticsLoginFailed()
                    error.postValue(response.exception)
                }
            }
            is Resource.Loading -> {
            }
        }
        // On failure nothing is emitted, so callers learn of it only through error or
        // confirm2faRequired.
        loading.postValue(false)
    }

    private fun loginUsing2FACode(email: String, password: String, code: String?): LiveData<LoginResponse> = liveData(coroutineContext) {
        loading.postValue(true)
        when (val response = applicationSession.login2fa(email, password, code2fa = code)) {
            is Resource.Success -> {
                analyticsLoginSucceeded()
                // Unlike the password login, the recommendation is passed through unchanged.
                emit(LoginResponse(response.value.passwordChangeRecommended))
            }
            is Resource.Failure -> {
                analyticsLoginFailed()
                error.postValue(response.exception)
            }
            is Resource.Loading -> {
            }
        }
        loading.postValue(false)
    }

    /**
     * Emits true only on success; on failure it posts error and emits nothing, so observers never
     * receive false.
     */
    fun resendCode(channel: String, customerId: String): LiveData<Boolean> = liveData(coroutineContext) {
        loading.postValue(true)
        when (val response = applicationSession.resendCode(channel, customerId)) {
            is Resource.Success -> {
                emit(true)
            }
            is Resource.Failure -> {
                error.postValue(response.exception)
            }
            is Resource.Loading -> {
            }
        }
        loading.postValue(false)

    }

    fun analyticsCreateAccountTriggered() {
        analyticsRepository.logLoginCreateAccount()
    }

    fun analyticsLoginCanceled() {
        analyticsRepository.logEmailLoginCanceled()
    }

    fun analyticsLoginSucceeded() {
        analyticsRepository.logEmailLoginSucceeded()
    }

    private fun analyticsLoginFailed() {
        analyticsRepository.logEmailLoginFailed()
    }

    /**
     * Keeps the email and password so the code step can pass them back to loginWithCode; channel
     * and smsAvailable stay null when the exception carries none.
     */
    data class Confirm2faRequiredResponse(
            val email: String,
            val password: String,
            val customerId: String,
            val message: String,
            val channel: String?,
            val smsAvailable: Boolean?)

    /**
     * True when the session reports that a password change is recommended and, for a password
     * login, identity confirmation was not requested.
     */
    data class LoginResponse(val passwordChangeRecommended: Boolean)
}
