/*
 * Manages the API session kept in OpSessionDataStore and adds server-issued keys to it as they are
 * needed. Public methods read the stored OpSession, fetch a missing or replacement guest or cart
 * key over Fuel, set it on the session object and write it back with update before returning it.
 * The cart-key request reads the stored api key, so a guest key must be stored first; that is why
 * the cart methods call session() before anything else. Most methods hold this repository's
 * monitor while they read and change the session, and a failed key fetch is thrown as its
 * AppException rather than returned.
 */
package com.telvovel.opcart.commons.data.repository

import com.github.kittinunf.fuel.core.FuelManager
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore
import com.telvovel.opcart.commons.domain.exception.AppException
import com.telvovel.opcart.commons.domain.model.OpSession
import com.telvovel.opcart.commons.domain.repository.session.SessionRepository
import com.telvovel.opcart.commons.utility.toJsonObject
import com.telvovel.opcart.commons.utility.withBaseUrl
import java.io.ByteArrayInputStream
import javax.inject.Inject

/**
 * Keeps the session held by OpSessionDataStore in step with the server: fetches guest and cart
 * keys on demand, stores customer keys after login, and writes every change back through the
 * store.
 */
class SessionRepositoryImpl @Inject constructor(
    private val client: FuelManager,
    private val sessionDataStore: OpSessionDataStore
) : SessionRepository {

    /**
     * Returns the stored session; when it has no api key, a guest key is fetched and stored first.
     */
    override suspend fun session(): OpSession = synchronized(this) {
        // apply hands back the object it changed, so the caller gets the session with the new
        // guest key already set and stored.
        sessionDataStore.session().apply {
            if (apiKey.isNullOrBlank()) {
                // Any Resource case other than Success or Failure leaves the session as it was
                // read.
                when (val res = createGuestKey()) {
                    is Resource.Success -> {
                        guestApiKey = res.value
                        sessionDataStore.update(this)
                    }
                    is Resource.Failure -> throw res.exception
                    else -> Unit
                }
            }
        }
    }

    /**
     * session() runs before the lock is taken, so the api key is already stored when createCartKey
     * builds its x-apikey header; a failed guest fetch throws before any cart request is made.
     */
    override suspend fun cartSession(): OpSession {
        return session().apply {
            synchronized(this@SessionRepositoryImpl) {
                // The check sits inside the lock, so the test and the fetch run as one step with
                // respect to the other locked methods here.
                if (!cartSessionKey.isNullOrBlank()) {
                    // return@apply leaves only the lambda, so an existing cart key is kept and the
                    // session is still returned.
                    return@apply
                }
                when (val res = createCartKey()) {
                    is Resource.Success -> {
                        cartSessionKey = res.value
                        sessionDataStore.update(this)
                    }
                    is Resource.Failure -> throw res.exception
                    else -> Unit
                }
            }
        }
    }

    /**
     * Always requests a new guest key, even when one is already stored.
     */
    override suspend fun obtainSession(): OpSession = synchronized(this) {
        sessionDataStore.session().apply { putNewGuestKey() }
    }

    /**
     * session() first makes sure a guest key exists; then a new cart key replaces any stored one,
     * unlike cartSession, which keeps an existing key.
     */
    override suspend fun obtainCartSession(): OpSession {
        return session().apply {
            synchronized(this@SessionRepositoryImpl) { putNewCartKey() }
        }
    }

    /**
     * Only reads the session and never fetches keys; a guest session is rejected.
     */
    @Throws(AppException.Unauthorized::class)
    override fun customerSession(): OpSession = synchronized(this) {
        sessionDataStore.session().also {
            if (!it.isCustomerSession) {
                throw AppException.Unauthorized()
            }
        }
    }

    override suspend fun customer2faSession(
        login: String,
        password: String,
        code2fa: String?
    ): Resource<OpSession> {
        // Calling session() may fetch and store a guest key first, and it supplies baseApiUrl,
        // token2FA and the header values for this request.
        val session = session()
        val url = "/api/0.4/customer/key-2fa".withBaseUrl(session.baseApiUrl.orEmpty())

        val parameters = listOf(
            "username" to login,
            "password" to password,
            "tfa_token" to session.token2FA,
            "tfa_code" to code2fa
        )

        // response() is Fuel's blocking call; third is its Result, whose fold gives the body bytes
        // on success or the FuelError on failure.
        return client.post(url, parameters)
            .appendHeader("x-signature", session.deviceSignature.orEmpty())
            .appendHeader("user-agent", session.userAgent.orEmpty())
            .response()
            .third
            .fold(
                success = {
                    val json = ByteArrayInputStream(it).toJsonObject()

                    val token = json?.opt("token") as? String
                    val token2FA = json?.opt("tfa_token") as? String
                    val passwordChangeRecommended =
                        json?.optBoolean("password_change_recommended", false) ?: false

                    if (!token.isNullOrBlank()) {
                        // Example: a body of {"token":"abc"} stores customerApiKey "abc", sets
                        // token2FA to null because tfa_token is absent, and sets
                        // passwordChangeRecommended to false.
                        session.customerApiKey = token
                        session.token2FA = token2FA
                        session.passwordChangeRecommended = passwordChangeRecommended
                        sessionDataStore.update(session)

                        Resource.Success(session)
                    } else {
                        // A blank or missing token leaves the stored session untouched.
                        Resource.Failure(AppException.Unauthorized())
                    }
                },
                failure = { Resource.Failure(AppException.from(it)) }
            )
    }

    override suspend fun resendCode(channel: String, customerId: String): Resource<Boolean> {
        val session = session()
        val url = "/api/0.3/customer/$customerId/2fa-send".withBaseUrl(session.baseApiUrl.orEmpty())

        // The response body is never read, and any successful response maps to true.
        return client.post(url, listOf("channel" to channel))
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
     * Clears the stored keys and returns the session that follows with a new guest key: the
     * session strategy replays its rejected request with it.
     */
    override fun clearSession(): OpSession = synchronized(this) {
        // The session is read again after clear, so the guest-key request is built from what the
        // store holds once cleared; if the fetch fails, the exception leaves the store cleared.
        sessionDataStore.clear()

        sessionDataStore.session().apply { putNewGuestKey() }
    }

    /**
     * Clears only the cart key and returns the stored session that follows with a new cart key,
     * which the cart strategy uses for its single retry.
     */
    override fun clearCartSession(): OpSession = synchronized(this) {
        sessionDataStore.session().apply {
            // The key is nulled and stored before the fetch, so if putNewCartKey throws, the store
            // holds no cart key and a later cartSession fetches one.
            cartSessionKey = null
            sessionDataStore.update(this)
            putNewCartKey()
        }
    }

    /**
     * Unlike the other methods here, this one takes no lock and fetches no key; it returns
     * whatever the store holds after invalidate.
     */
    override fun invalidate(): OpSession {
        sessionDataStore.invalidate()

        return sessionDataStore.session()
    }

    /** Fetches a new guest key into this session and stores it; a failed fetch is thrown. */
    private fun OpSession.putNewGuestKey() {
        // createGuestKey reads the session from the store itself, so the request headers come from
        // stored values, not from fields of this receiver.
        when (val res = createGuestKey()) {
            is Resource.Success -> {
                guestApiKey = res.value
                sessionDataStore.update(this)
            }
            is Resource.Failure -> throw res.exception
            else -> Unit
        }
    }

    /** Fetches a new cart key into this session and stores it; a failed fetch is thrown. */
    private fun OpSession.putNewCartKey() {
        when (val res = createCartKey()) {
            is Resource.Success -> {
                cartSessionKey = res.value
                sessionDataStore.update(this)
            }
            is Resource.Failure -> throw res.exception
            else -> Unit
        }
    }

    /**
     * The cart id is read from the body field "x-session-id"; a blank id counts as Unauthorized.
     */
    private fun createCartKey(): Resource<String> {
        // The x-apikey header carries the stored apiKey, so a guest key must already be in the
        // store, or the request goes out with an empty key.
        val session = sessionDataStore.session()

        return client.get("/api/0.2/checkout/session".withBaseUrl(session.baseApiUrl.orEmpty()))
            .appendHeader("x-apikey", session.apiKey.orEmpty())
            .appendHeader("user-agent", session.userAgent.orEmpty())
            .response()
            .third
            .fold(
                success = {
                    val sessionId = ByteArrayInputStream(it).toJsonObject()?.opt("x-session-id") as? String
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
     * A missing or blank token in a successful response counts as Unauthorized.
     */
    private fun createGuestKey(): Resource<String> {
        val session = sessionDataStore.session()

        // The guest key is requested with the device signature rather than an api key, so this
        // request needs no stored key.
        return client.get("/api/0.3/guest/key".withBaseUrl(session.baseApiUrl.orEmpty()))
            .appendHeader("x-signature", session.deviceSignature.orEmpty())
            .appendHeader("user-agent", session.userAgent.orEmpty())
            .response()
            .third
            .fold(
                success = {
                    val token = ByteArrayInputStream(it).toJsonObject()?.opt("token") as? String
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
