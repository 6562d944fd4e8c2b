/*
 * Drives email and password sign-in with two-factor confirmation. login asks the session to sign
 * in, and each outcome reaches the screen through a conflated channel exposed as a flow: success,
 * a code being required, code-login success, resend, account blocked, or a UI error. When a code
 * is required, the screen gets a TwoFaRequired, then calls loginUsing2FACode, or resendCode with
 * defaultChannel set first so analytics can compare channels. The loading flag is set to true
 * before each session call and reset after it, except on one early-return path. Saved credentials
 * and the password visibility flag go through FingerprintHelper and PrefsDataStore.
 */
package com.mellanix.mobile.shared.ui.authorization.login

import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.exceptions.AppException
import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.core.repository.analytics.AnalyticsRepository
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.data.repository.session.TfaChannel
import com.mellanix.mobile.shared.internal.utility.FingerprintHelper
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class LoginViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val configRepository: ConfigRepository,
    private val sharedPrefsDataStore: PrefsDataStore,
    private val analyticsRepository: AnalyticsRepository,
    private val applicationSession: ApplicationSession,
    private val fingerprintHelper: FingerprintHelper,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Starts from the config that configRepository.config() returns at construction, and is
     * replaced when the fetch launched in init completes.
     */
    private var remoteConfig: RemoteConfig = configRepository.config()

    /**
     * Set by the screen before resendCode runs, and only compared in analyticsTfaDoNotGetCode;
     * while it is null, no branch there matches and nothing is logged.
     */
    var defaultChannel: TfaChannel? = null

    init {
        launch {
            remoteConfig = configRepository.fetch()
        }
    }

    /**
     * isConfirmIdentity defaults to false, so a plain sign-in keeps the server's password-change
     * recommendation.
     */
    fun login(email: String, password: String, isConfirmIdentity: Boolean = false) {
        loginUsing2FA(email, password, isConfirmIdentity)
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

    /**
     * CONFLATED keeps only the newest value that has not yet been collected, and receiveAsFlow
     * hands each value to a single collector, so an error sent twice before collection shows once.
     */
    private val _uiError = Channel<Throwable>(Channel.CONFLATED)
    val uiError = _uiError.receiveAsFlow()

    private val _onLoginSuccess = Channel<LoginResponse>(Channel.CONFLATED)
    val onLoginSuccess: Flow<LoginResponse> = _onLoginSuccess.receiveAsFlow()

    private val _onLoginWithCodeSuccess = Channel<LoginResponse>(Channel.CONFLATED)
    val onLoginWithCodeSuccess = _onLoginWithCodeSuccess.receiveAsFlow()

    fun logTwoFaShown() {
        firebaseAnalyticsRepository.logTwoFaShown()
    }

    fun logContinueAsGuest() {
        firebaseAnalyticsRepository.logContinueAsGuest()
    }

    fun loginUsing2FACode(
        email: String,
        password: String,
        code: String?
    ) {
        launch {
            loading.value = true
            val loginResponse = applicationSession.login2fa(email, password, code2fa = code)

            if (loginResponse is Resource.Failure) {
                analyticsLoginFailed()
                logTwoFaVerificationFailed()
                error(loginResponse.exception)
            } else if (loginResponse is Resource.Success) {
                analyticsLoginSucceeded()
                firebaseAnalyticsRepository.logTwoFaVerificationSubmitSuccess()
                // A null success value makes this false rather than failing.
                val passwordChangeRecommended = loginResponse.value?.passwordChangeRecommended == true
                // Sent before resultAnimationDelay, so the screen can react while loading is still
                // true until the delay ends.
                _onLoginWithCodeSuccess.trySend(LoginResponse(fingerprintHelper.fingerprintEnrollNeeded(), passwordChangeRecommended))
                resultAnimationDelay()
            }

            loading.value = false
        }
    }

    data class LoginResponse(
        val enrollFingerprint: Boolean,
        val passwordChangeRecommended: Boolean
    )

    data class TwoFaRequired(
        val email: String,
        val password: String,
        val customerId: String,
        val message: String,
        val smsAvailable: Boolean,
        val channel: String?
    )

    fun isFingerprintAuthAvailable(): Boolean {
        return fingerprintHelper.isFingerprintAuthAvailable()
    }

    private val _onResend = Channel<TfaChannel>(Channel.CONFLATED)
    val onResend: Flow<TfaChannel> = _onResend.receiveAsFlow()
    /**
     * Failures go to errorChannel, not through error(), so the account-locked handling does not
     * apply to resend failures.
     */
    fun resendCode(customerId: String, channel: TfaChannel) {
        launch {
            loading.value = true
            analyticsTfaDoNotGetCode(channel)
            val resendCodeResponse = applicationSession.resendCode(customerId, channel)
            if (resendCodeResponse is Resource.Failure) {
                errorChannel.trySend(resendCodeResponse.exception)
            } else if (resendCodeResponse is Resource.Success) {
                _onResend.trySend(channel)
            }
            loading.value = false
        }
    }

    fun loginDialogShowed() {
        // Stores the current time in epoch milliseconds under the nudge key.
        sharedPrefsDataStore.setLong("GUEST_LOGIN_NUDGE_LAST_TIME_SHOWED", System.currentTimeMillis())
    }

    fun logSignInMethod(signUpMethod: String, isReauthentication: Boolean) {
        firebaseAnalyticsRepository.logSignUpMethod(signUpMethod, isReauthentication)
    }

    private val _onConfirm2faRequired = Channel<TwoFaRequired>(Channel.CONFLATED)
    val onConfirm2faRequired: Flow<TwoFaRequired> = _onConfirm2faRequired.receiveAsFlow()

    /**
     * The getter reads the preference every time and falls back to false when the key is missing,
     * so the stored preference, not the backing field, decides the value.
     */
    var passwordVisibilityState: Boolean = false
        get() = sharedPrefsDataStore.getBoolean("show_password", false)
        set(value) {
            field = value
            sharedPrefsDataStore.setBoolean("show_password", value)
        }

    /**
     * Delegates straight to FingerprintHelper, so nothing is cached in the view model.
     */
    var savedEmail: String?
        get() = fingerprintHelper.savedEmail
        set(value) {
            fingerprintHelper.savedEmail = value
        }

    var encryptedPassword: String?
        get() = fingerprintHelper.encryptedPassword
        set(value) {
            fingerprintHelper.encryptedPassword = value
        }

    var initializationVector: String?
        get() = fingerprintHelper.initializationVector
        set(value) {
            fingerprintHelper.initializationVector = value
        }

    private fun analyticsLoginFailed() {
        analyticsRepository.logEmailLoginFailed()
    }

    private fun logTwoFaVerificationFailed() {
        firebaseAnalyticsRepository.logTwoFaVerificationSubmitFailed()
    }

    private fun loginUsing2FA(
        email: String,
        password: String,
        isConfirmIdentity: Boolean
    ) {
        launch {
            loading.value = true
            val loginResponse = applicationSession.login2fa(email, password, isConfirmIdentity)
            if (loginResponse is Resource.Failure) {
                // Runs on every failure, including a required 2FA confirmation, whenever
                // fingerprint auth is available.
                if (fingerprintHelper.isFingerprintAvailable()) {
                    sharedPrefsDataStore.setLong("LAST_FAILED_FINGERPRINT_AUTH", System.currentTimeMillis())
                }
                val error = loginResponse.exception
                // For example, a Confirm2faRequired carrying a customerId emits TwoFaRequired and
                // logs no failure, while one without a customerId is treated as a failed login.
                if (error is AppException.Confirm2faRequired) {
                    val customerId = error.customerId
                    if (customerId == null) {
                        analyticsLoginFailed()
                        error(error)
                        // Leaves the loading state untouched on this path
                        return@launch
                    } else {
                        // The email and password are carried along so the code screen can call
                        // loginUsing2FACode with the same credentials; a null exception message
                        // becomes an empty string.
                        _onConfirm2faRequired.trySend(TwoFaRequired(
                            email,
                            password,
                            customerId,
                            error.message ?: "",
                            error.smsAvailable,
                            error.channel
                        ))
                    }
                } else {
                    analyticsLoginFailed()
                    error(error)
                }
            } else if (loginResponse is Resource.Success) {
                analyticsLoginSucceeded()
                val passwordChangeRecommended = loginResponse.value?.passwordChangeRecommended == true
                // If the server recommends a password change but isConfirmIdentity is true, the
                // flag sent is false, so a re-authentication never prompts for a password change.
                _onLoginSuccess.trySend(LoginResponse(
                    fingerprintHelper.fingerprintEnrollNeeded(),
                    passwordChangeRecommended && !isConfirmIdentity
                ))
                resultAnimationDelay()
            }
            loading.value = false
        }
    }

    /**
     * Only AccountLocked is remapped. When its JSON message matches exactly, onAccountBlocked
     * fires. Any other lock message reaches the user as the generic credentials-mismatch text. All
     * other errors are forwarded unchanged, followed by resultAnimationDelay, which is the only
     * branch that waits.
     */
    private suspend fun error(e: Throwable) {
        if (e is AppException.AccountLocked) {
            if (e.errorResponseJson?.getString("message") == "User account is locked.") {
                _onAccountBlocked.trySend(Unit)
            } else {
                // We don't suppose to show actual error message to user here
                _uiError.trySend(
                    object : Throwable("The email address or password you have entered does not match our records.") {}
                )
            }
        } else {
            _uiError.trySend(e)

            resultAnimationDelay()
        }
    }

    /**
     * If the requested channel equals defaultChannel, a did-not-get-code event is logged.
     * Otherwise the event follows defaultChannel: with defaultChannel SMS and channel EMAIL,
     * logTwoFaRequestSms is logged.
     */
    private fun analyticsTfaDoNotGetCode(channel: TfaChannel) {
        if (defaultChannel == channel) {
            firebaseAnalyticsRepository.logTwoFaDidNotGetCode()
        } else if (defaultChannel == TfaChannel.SMS) {
            analyticsRepository.logTwoFaRequestSms()
        } else if (defaultChannel == TfaChannel.EMAIL) {
            analyticsRepository.logTwoFaRequestEmail()
        }
    }

    /**
     * Initialized during construction like the other channels, so it exists before any login
     * coroutine can reach error().
     */
    private val _onAccountBlocked = Channel<Unit>(Channel.CONFLATED)
    val onAccountBlocked = _onAccountBlocked.receiveAsFlow()
}
