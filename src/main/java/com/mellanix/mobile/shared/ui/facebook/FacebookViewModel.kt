/*
 * Connects the Facebook SDK login callback to the app session and turns each outcome into a
 * one-shot event flow for the screen. The SDK callback is registered at construction and stores
 * the returned token. For LOGIN_OR_REGISTER, it passes the token to loginWithFacebook, and each
 * FacebookResponse becomes a login-success, register or link-account event. The screen answers a
 * register or link-account event with a password, and register or link reuse the stored token, so
 * they must follow a successful SDK login. Cancel and error from the SDK go straight to their own
 * flows.
 */
package com.mellanix.mobile.shared.ui.facebook

import com.mellanix.mobile.shared.core.repository.session.FacebookResponse
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class FacebookViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val applicationSession: ApplicationSession
) : BaseViewModel(coroutineDispatcher), KoinComponent {
    /**
     * Injected lazily through Koin, so it is resolved on first use, when a Login response arrives.
     */
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository by inject()
    /**
     * Read only when the SDK reports success, so the screen must set it before starting the login.
     */
    var authType = FacebookActivity.AuthType.LOGIN_OR_REGISTER
    /**
     * The callback registered below fires only once the hosting screen forwards its activity
     * results into this manager.
     */
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Each event channel is exposed through receiveAsFlow, so an event goes to one collector and
     * is not replayed to later ones.
     */
    private val _onCancel = Channel<Unit>()
    val onCancel = _onCancel.receiveAsFlow()

    private val _onError = Channel<FacebookException>()
    val onError = _onError.receiveAsFlow()

    private val _onLoginSuccess = Channel<Unit>()
    val onLoginSuccess = _onLoginSuccess.receiveAsFlow()

    private val _onRegisterSuccess = Channel<Unit>()
    val onRegisterSuccess = _onRegisterSuccess.receiveAsFlow()

    private val _onRegister = Channel<Unit>()
    val onRegister = _onRegister.receiveAsFlow()

    private val _onLinkAccount = Channel<Unit>()
    val onLinkAccount = _onLinkAccount.receiveAsFlow()

    /**
     * Empty until onSuccess sets it; register and link send whatever is here, so calling them
     * earlier sends an empty token.
     */
    private var accessToken = ""

    init {
        // A current Facebook session is logged out first, so the next login starts with no current
        // token.
        AccessToken.getCurrentAccessToken()?.let {
            LoginManager.getInstance().logOut()
        }

        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    accessToken = result.accessToken.token

                    // Only LOGIN_OR_REGISTER starts a session request here; for other types the
                    // token is just kept for later calls.
                    when (authType) {
                        FacebookActivity.AuthType.LOGIN_OR_REGISTER -> loginOrRegister(accessToken)
                        FacebookActivity.AuthType.LINK_ACC -> linkAccount()
                        else -> {
                            // No specific action needed for other authentication types
                        }
                    }
                }

                override fun onCancel() {
                    _onCancel.trySend(Unit)
                }

                override fun onError(error: FacebookException) {
                    _onError.trySend(error)
                }
            }
        )
    }

    private fun loginOrRegister(token: String) {
        launch {
            applicationSession
                .loginWithFacebook(token, true)
                .collect {
                    // Every emission of the flow is handled, so a flow that emits several
                    // responses sends several events.
                    when (it) {
                        FacebookResponse.LinkAccount -> {
                            _onLinkAccount.trySend(Unit)
                        }

                        is FacebookResponse.Login -> {
                            // Analytics is logged only for a Login response, before the success
                            // event is sent.
                            firebaseAnalyticsRepository.log2FAFacebookAuth()
                            _onLoginSuccess.trySend(Unit)
                        }

                        is FacebookResponse.Register -> {
                            _onRegister.trySend(Unit)
                        }
                    }
                }
        }
    }

    fun register(password: String) {
        // Loading is cleared in onCompletion, so it resets whether the flow finishes normally,
        // fails or is cancelled.
        loading.value = true
        launch {
            applicationSession
                .registerWithFacebook(accessToken, password)
                .onCompletion {
                    loading.value = false
                }
                .collect { success ->
                    if (success) {
                        _onRegisterSuccess.trySend(Unit)
                    }
                }
        }
    }

    /**
     * The store answered that the email has an account (onLinkAccount): its password links the
     * Facebook account to it, and the key answered signs the customer in as a Facebook login does.
     */
    fun link(password: String) {
        launch {
            applicationSession
                .linkWithFacebook(accessToken, password)
                .collect { _onLoginSuccess.trySend(Unit) }
        }
    }

    private fun linkAccount() {
    }
}
