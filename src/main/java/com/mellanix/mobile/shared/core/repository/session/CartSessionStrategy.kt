/*
 * Runs an API request under the cart session, setting API key, user-agent and x-session-id headers
 * before handing it to ApiDataStore. When no cart session exists, it falls back to the general
 * session. A customer session is then invalidated and the call fails Unauthorized, while a
 * non-customer session gets a new cart session. An Unauthorized response clears the cart session
 * and retries once with the session returned by clearCartSession. Forbidden clears a customer
 * session unless skipLogout is set.
 */
package com.mellanix.mobile.shared.core.repository.session

import com.mellanix.mobile.shared.core.datastore.api.ApiDataStore
import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.exceptions.AppException
import com.mellanix.mobile.shared.core.model.session.Session
import com.github.kittinunf.fuel.core.Request
import java.io.InputStream

internal class CartSessionStrategy(
    private val api: ApiDataStore,
    private val sessionRepository: SessionRepository,
    private val skipLogout: Boolean = false
) :
    SessionStrategy {

    override fun handle(request: (session: Session) -> Request): Resource<InputStream> {
        val session = try {
            sessionRepository.cartSession()
        } catch (ignore: AppException.Unauthorized) {
            // This is reached only when cartSession throws Unauthorized. A second Unauthorized,
            // from session(), is returned as the failure.
            val currentSession = try {
                sessionRepository.session()
            } catch (error: AppException.Unauthorized) {
                return Resource.Failure(error)
            }
            // A customer session that lacks a cart session is invalidated and rejected, and no new
            // cart session is obtained for it.
            if (currentSession.isCustomerSession) {
                sessionRepository.invalidate()
                return Resource.Failure(AppException.Unauthorized())
            } else {
                try {
                    sessionRepository.obtainCartSession()
                } catch (error: AppException) {
                    return Resource.Failure(error)
                }
            }
        }

        var result = handleRequest(request, session)
        if (result is Resource.Failure) {
            when (result.exception) {
                is AppException.Unauthorized -> {
                    // Only the cart session is cleared here, and the single retry uses the session
                    // that clearCartSession returns. Whatever that retry returns is the final
                    // result.
                    val freshSession = sessionRepository.clearCartSession()
                    result = handleRequest(request, freshSession)
                }
                is AppException.Forbidden -> {
                    // The isCustomerSession check reads the session the request was sent with,
                    // which may have been obtained in the fallback above.
                    if (!skipLogout && session.isCustomerSession) {
                        sessionRepository.clearSession()
                    }
                }
            }
        }
        return result
    }

    private fun handleRequest(
        request: (session: Session) -> Request,
        session: Session
    ): Resource<InputStream> {
        val result = request(session)
        // Each header is set only when the request has no value or an empty one, so a value the
        // request lambda already set is kept. For example, a lambda that sets its own x-session-id
        // keeps it, and the session's cartSessionKey is not applied.
        if (result.header("x-apikey").isNullOrEmpty()) {
            result.header("x-apikey", session.apiKey.orEmpty())
        }
        if (result.header("user-agent").isNullOrEmpty()) {
            result.header("user-agent", session.userAgent.orEmpty())
        }
        if (result.header("x-session-id").isNullOrEmpty()) {
            // A null cartSessionKey is sent as an empty x-session-id.
            result.header("x-session-id", session.cartSessionKey.orEmpty())
        }
        return api.handleRequest(result)
    }

}
