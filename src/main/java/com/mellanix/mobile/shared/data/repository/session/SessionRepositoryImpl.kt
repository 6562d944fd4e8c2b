/*
 * Keeps the stored Session in step with the store's key endpoints: guest keys, cart keys, and
 * customer keys from password plus 2FA, Facebook or impersonation. Each method reads the Session
 * from sessionDataStore and calls with its base URL, signature, api key and user agent. After a
 * good response it sets the new keys and writes the Session back with update. Requests block
 * through Fuel, and each Result is folded into a Resource, or thrown by the key getters. Guest and
 * cart key fetches run under a lock on the repository, so concurrent callers never fetch them at
 * the same time.
 */
package com.mellanix.mobile.shared.data.repository.session

import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.mellanix.mobile.shared.core.exceptions.AppException
import com.mellanix.mobile.shared.core.model.session.Session
import com.mellanix.mobile.shared.core.repository.session.FacebookResponse
import com.mellanix.mobile.shared.core.repository.session.SessionRepository
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import com.mellanix.mobile.shared.internal.ext.withBaseUrl
import com.github.kittinunf.fuel.core.FuelManager
import java.io.ByteArrayInputStream

/**
 * client carries every HTTP call, and sessionDataStore is where each method here reads and writes
 * the Session.
 */
internal class SessionRepositoryImpl(
    private val client: FuelManager,
    private val sessionDataStore: OpSessionDataStore
) : SessionRepository {

    /**
     * Ensures a guest key lazily. When apiKey is null or blank, it calls createGuestKey, sets
     * guestApiKey and persists the Session. A Failure's exception is thrown rather than returned.
     * With a non-blank apiKey no request is made and the stored Session comes back as is.
     */
    override fun session(): Session = synchronized(this) {
        sessionDataStore
            .session()
            .apply {
                if (apiKey.isNullOrBlank()) {
                    val res = createGuestKey()
                    if (res is Resource.Success) {
                        guestApiKey = res.value
                        sessionDataStore.update(this)
                    } else if (res is Resource.Failure) {
                        throw res.exception
                    }
                }
            }
    }

    /**
     * session() runs first and persists any guest key it fetched, so the createCartKey below reads
     * a stored Session that already holds that key.
     */
    override fun cartSession(): Session {
        return session().apply {
            synchronized(this@SessionRepositoryImpl) {
                // A customer session with a non-blank customerSessionKey is returned unchanged,
                // with no request.
                if (isCustomerSession
                    && !customerSessionKey.isNullOrBlank()
                ) {
                    // return@apply leaves only the lambda; synchronized is inline, so the lock is
                    // released and the Session is still returned.
                    return@apply
                }

                // A non-customer session with a non-blank guestSessionKey is likewise returned
                // unchanged.
                if (!isCustomerSession
                    && !guestSessionKey.isNullOrBlank()
                ) {
                    return@apply
                }

                // This point is reached only when the key checked above is null or blank. The
                // fetched id goes into cartSessionKey and is persisted, and a Failure is thrown.
                val res = createCartKey()
                if (res is Resource.Success) {
                    cartSessionKey = res.value
                    sessionDataStore.update(this)
                } else if (res is Resource.Failure) {
                    throw res.exception
                }
            }
        }
    }

    /**
     * Unlike session(), this fetches a new guest key on every call, replacing guestApiKey even
     * when one is stored.
     */
    override fun obtainSession(): Session = synchronized(this) {
        sessionDataStore
            .session()
            .apply {
                val res = createGuestKey()
                if (res is Resource.Success) {
                    guestApiKey = res.value
                    sessionDataStore.update(this)
                } else if (res is Resource.Failure) {
                    throw res.exception
                }
            }
    }

    /**
     * Fetches from the cart key endpoint and stores the result in cartSessionKey. It always uses
     * createCartKey(), even when a cart key is already stored.
     */
    override fun obtainCartSession(): Session {
        // Any guest key fetched by session() is persisted before the lock, so createCartKey's own
        // read of the store sees it.
        return session().apply {
            synchronized(this@SessionRepositoryImpl) {
                val res = createCartKey()
                if (res is Resource.Success) {
                    cartSessionKey = res.value
                    sessionDataStore.update(this@apply)
                } else if (res is Resource.Failure) {
                    throw res.exception
                }
            }
        }
    }

    /**
     * Makes no request. A stored Session that is not a customer session raises Unauthorized
     * instead of getting a key.
     */
    @Throws(AppException.Unauthorized::class)
    override fun customerSession(): Session = synchronized(this) {
        sessionDataStore.session().also {
            if (!it.isCustomerSession) {
                throw AppException.Unauthorized()
            }
        }
    }

    override fun customer2faSession(
        login: String,
        password: String,
        code2fa: String?
    ): Resource<Session> {
        val session = session()
        val url = "/api/0.4/customer/key-2fa".withBaseUrl(session.baseApiUrl.orEmpty())

        // tfa_token is the token2FA stored on the Session, which each successful response below
        // replaces; tfa_code may be null.
        val parameters = listOf(
            "username" to login,
            "password" to password,
            "tfa_token" to session.token2FA,
            "tfa_code" to code2fa
        )

        // response() blocks, and third is the Result that is folded into a Resource; any FuelError
        // is wrapped by AppException.from.
        return client
            .post(url, parameters)
            .appendHeader("x-signature", session.deviceSignature.orEmpty())
            .appendHeader("user-agent", session.userAgent.orEmpty())
            .response()
            .third
            .fold(
                success = {
                    val json = ByteArrayInputStream(it).toJsonObject()

                    val token = json?.opt("token") as? String
                    val token2FA = json?.opt("tfa_token") as? String
                    val isPasswordChangeRecommended =
                        json?.optBoolean("password_change_recommended", false) ?: false

                    if (!token.isNullOrBlank()) {
                        // A non-blank token makes this a login: the customer key, the response's
                        // tfa_token (null when absent) and the password flag (false when absent)
                        // replace the stored values.
                        session.apply {
                            customerApiKey = token
                            this.token2FA = token2FA
                            passwordChangeRecommended = isPasswordChangeRecommended
                        }
                        sessionDataStore.update(session)

                        Resource.Success(session)
                    } else {
                        // A successful response without a usable token is reported as
                        // Unauthorized, and the Session is left unsaved.
                        Resource.Failure(AppException.Unauthorized())
                    }
                },
                failure = { Resource.Failure(AppException.from(it)) }
            )
    }

    /**
     * Posts channel.value, so TfaChannel.EMAIL sends channel=email. Any successful response gives
     * Success(true) without reading the body.
     */
    override fun resendCode(customerId: String, channel: TfaChannel): Resource<Boolean> {
        val session = session()
        val parameters = listOf(
            "channel" to channel.value
        )
        // customerId is placed into the path as given.
        val url = "/api/0.3/customer/$customerId/2fa-send"
            .withBaseUrl(session.baseApiUrl.orEmpty())

        return client.post(url, parameters)
            .appendHeader("x-signature", session.deviceSignature.orEmpty())
            .appendHeader("user-agent", session.userAgent.orEmpty())
            .response()
            .third
            .fold(
                success = { Resource.Success(true) },
                failure = { Resource.Failure(AppException.from(it)) }
            )
    }

    /**
     * Drops only the cart key, then returns a fresh read from the store rather than the edited
     * object.
     */
    override fun clearCartSession(): Session = synchronized(this) {
        sessionDataStore.session().apply {
            cartSessionKey = null
            sessionDataStore.update(this)
        }

        sessionDataStore.session()
    }

    /**
     * Delegates to the store and returns whatever Session it yields afterwards; no lock is taken.
     */
    override fun invalidate(): Session {
        sessionDataStore.invalidate()

        return sessionDataStore.session()
    }

    /**
     * Same pattern as invalidate, but through the store's clear.
     */
    override fun clearSession(): Session {
        sessionDataStore.clear()

        return sessionDataStore.session()
    }

    override fun loginWithFacebook(
        accessToken: String,
        confirmed: Int,
        bindOrder: Int
    ): Resource<FacebookResponse> {
        // Uses cartSession() so the request can carry the cart id in x-session-id, sent empty when
        // cartSessionKey is null.
        val session = cartSession()
        val parameters = listOf(
            "accessToken" to accessToken,
            "bindOrder" to bindOrder
        )

        // confirmed goes into the query string as given, while bindOrder travels in the body.
        val url = "/api/0.5/customer/facebook?api-key-required=true&confirmed=$confirmed"
            .withBaseUrl(session.baseApiUrl.orEmpty())

        return client.put(url, parameters)
            .appendHeader("x-signature", session.deviceSignature.orEmpty())
            .appendHeader("user-agent", session.userAgent.orEmpty())
            .appendHeader("x-session-id", session.cartSessionKey.orEmpty())
            .response()
            .third
            .fold(
                success = {
                    val json = ByteArrayInputStream(it).toJsonObject()

                    val token = json?.opt("token") as? String
                    val code = json?.opt("code") as? Int

                    when (code) {
                        // The branch follows the code field of the JSON body, not the HTTP status.
                        // A code of 200 stores the returned token as the customer key.
                        200 -> {
                            if (!token.isNullOrBlank()) {
                                session.customerApiKey = token
                                sessionDataStore.update(session)
                                Resource.Success(FacebookResponse.Login(session))
                            } else {
                                Resource.Failure(AppException.Unauthorized())
                            }
                        }
                        // A code of 201 also stores the token, and the value returned is Register.
                        201 -> {
                            if (!token.isNullOrBlank()) {
                                session.customerApiKey = token
                                sessionDataStore.update(session)
                                Resource.Success(FacebookResponse.Login(session))
                                Resource.Success(FacebookResponse.Register(session))
                            } else {
                                Resource.Failure(AppException.Unauthorized())
                            }
                        }
                        // A code of 202 makes no change to the Session.
                        202 -> Resource.Success(FacebookResponse.LinkAccount)
                        else -> {
                            // Any other code, or a body with no integer code, fails with the
                            // body's message, which may be null.
                            val message = json?.opt("message") as? String
                            Resource.Failure(IllegalStateException(message))
                        }
                    }
                },
                failure = { Resource.Failure(AppException.from(it)) }
            )
    }

    override fun registerWithFacebook(accessToken: String, password: String): Resource<Boolean> {
        val session = session()
        // The same password fills both repeat fields.
        val parameters = listOf(
            "accessToken" to accessToken,
            "type" to "facebook",
            "customer[password][first]" to password,
            "customer[password][second]" to password
        )

        val url = "/api/0.5/customer/facebook".withBaseUrl(session.baseApiUrl.orEmpty())

        return client.post(url, parameters)
            .appendHeader("x-signature", session.deviceSignature.orEmpty())
            .appendHeader("user-agent", session.userAgent.orEmpty())
            .response()
            .third
            .fold(
                success = {
                    val json = ByteArrayInputStream(it).toJsonObject()

                    val token = json?.opt("token") as? String
                    val code = json?.opt("code") as? Int

                    if (code == 200) {
                        // Only a body code of 200 counts as success, and no key is stored on the
                        // Session.
                        Resource.Success(true)
                    } else {
                        val message = json?.opt("message") as? String
                        Resource.Failure(IllegalStateException(message))
                    }
                },
                failure = { Resource.Failure(AppException.from(it)) }
            )
    }

    /**
     * Links the Facebook account to the store account of its email (the login's 202) with that
     * account's password; confirmed=1 asks for the customer key, stored as a Facebook login does.
     */
    override fun linkWithFacebook(accessToken: String, password: String): Resource<Session> {
        val session = session()
        val parameters = listOf(
            "accessToken" to accessToken,
            "customer[currentPassword]" to password
        )
        val url = "/api/0.5/customers/me/facebook?confirmed=1".withBaseUrl(session.baseApiUrl.orEmpty())

        // Sent as a POST with an override header naming LINK, and authenticated by x-apikey rather
        // than the device signature.
        return client.post(url, parameters)
            .appendHeader("x-http-method-override", "LINK")
            .appendHeader("x-apikey", session.apiKey.orEmpty())
            .appendHeader("user-agent", session.userAgent.orEmpty())
            .response()
            .third
            .fold(
                success = {
                    val token = ByteArrayInputStream(it).toJsonObject()?.opt("token") as? String
                    if (!token.isNullOrBlank()) {
                        // A non-blank token replaces the customer key and is persisted; without
                        // one the result is Unauthorized.
                        session.customerApiKey = token
                        sessionDataStore.update(session)
                        Resource.Success(session)
                    } else {
                        Resource.Failure(AppException.Unauthorized())
                    }
                },
                failure = { Resource.Failure(AppException.from(it)) }
            )
    }

    override fun impersonation(code: String): Resource<Boolean> {
        val parameters = listOf("code" to code)
        // Reads the store directly instead of calling session(), so no guest key is fetched first.
        val session = sessionDataStore.session()
        val url = "/api/0.4/impersonation/key".withBaseUrl(session.baseApiUrl.orEmpty())

        return client.post(url, parameters)
            .appendHeader("x-signature", session.deviceSignature.orEmpty())
            .appendHeader("user-agent", session.userAgent.orEmpty())
            .response()
            .third
            .fold(
                success = {
                    val json = ByteArrayInputStream(it).toJsonObject()
                    val token = json?.opt("token") as? String

                    session.apply {
                        // The customer key takes the returned token and the Session is marked
                        // impersonated before it is persisted.
                        customerApiKey = token
                        impersonated = true
                    }
                    sessionDataStore.update(session)

                    Resource.Success(true)
                },
                failure = { Resource.Failure(AppException.from(it)) }
            )
    }

    /**
     * Fetches a cart id with the stored apiKey. The id is read from an x-session-id field of the
     * JSON body, and a missing or blank id becomes Unauthorized. Both callers hold the repository
     * lock while this runs.
     */
    private fun createCartKey(): Resource<String> {
        val session = sessionDataStore.session()

        return client.get("/api/0.2/checkout/session".withBaseUrl(session.baseApiUrl.orEmpty()))
            .appendHeader("x-apikey", session.apiKey.orEmpty())
            .appendHeader("user-agent", session.userAgent.orEmpty())
            .response()
            .third
            .fold(
                success = {
                    val json = ByteArrayInputStream(it).toJsonObject()

                    val sessionId = json?.opt("x-session-id") as? String
                    if (!sessionId.isNullOrBlank()) {
                        Resource.Success(sessionId)
                    } else {
                        Resource.Failure(AppException.Unauthorized())
                    }
                },
                failure = { Resource.Failure(AppException.from(it)) }
            )
    }

    /**
     * Authenticated only by the device signature. Returns the body's token, or Unauthorized when
     * the token is missing or blank. Both callers hold the repository lock.
     */
    private fun createGuestKey(): Resource<String> {
        val session = sessionDataStore.session()

        return client.get("/api/0.3/guest/key".withBaseUrl(session.baseApiUrl.orEmpty()))
            .appendHeader("x-signature", session.deviceSignature.orEmpty())
            .appendHeader("user-agent", session.userAgent.orEmpty())
            .response()
            .third
            .fold(
                success = {
                    val json = ByteArrayInputStream(it).toJsonObject()

                    val token = json?.opt("token") as? String
                    if (!token.isNullOrBlank()) {
                        Resource.Success(token)
                    } else {
                        Resource.Failure(AppException.Unauthorized())
                    }
                },
                failure = { Resource.Failure(AppException.from(it)) }
            )
    }
}
