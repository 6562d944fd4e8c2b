/*
 * Runs an API request only under a customer session, adding API key and user-agent headers before
 * passing it to ApiDataStore. If customerSession throws Unauthorized, the call fails Unauthorized
 * without sending the request. An Unauthorized response invalidates the session and returns that
 * failure with no retry. A Forbidden response clears the session when it is a customer session and
 * skipLogout is false, and other results are returned unchanged.
 */
package com.mellanix.mobile.shared.core.repository.session

import com.mellanix.mobile.shared.core.datastore.api.ApiDataStore
import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.exceptions.AppException
import com.mellanix.mobile.shared.core.model.session.Session
import com.github.kittinunf.fuel.core.Request
import java.io.InputStream

internal class CustomerSessionStrategy(
    private val api: ApiDataStore,
    private val sessionRepository: SessionRepository,
    private val skipLogout: Boolean = false
) :
    SessionStrategy {

    override fun handle(request: (session: Session) -> Request): Resource<InputStream> {
        val session = try {
            sessionRepository.customerSession()
        } catch (ignore: AppException.Unauthorized) {
            return Resource.Failure(AppException.Unauthorized())
        }


        var result = handleRequest(request, session)
        if (result is Resource.Failure) {
            when (result.exception) {
                is AppException.Unauthorized -> {
                    // Unlike the cart and general strategies, there is no retry here. The session
                    // is invalidated and the original Unauthorized exception is returned to the
                    // caller.
                    sessionRepository.invalidate()
                    return Resource.Failure(result.exception)
                }
                is AppException.Forbidden -> {
                    // skipLogout set to true leaves the session in place on Forbidden, and the
                    // Forbidden failure is still returned.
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
        // A null apiKey or userAgent becomes an empty header value, as in the other strategies.
        result.appendHeader("x-apikey", session.apiKey.orEmpty())
        result.appendHeader("user-agent", session.userAgent.orEmpty())
        return api.handleRequest(result)
    }

}
