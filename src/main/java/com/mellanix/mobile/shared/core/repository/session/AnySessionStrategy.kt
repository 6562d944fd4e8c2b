/*
 * Runs an API request under the general session from SessionRepository, adding API key and
 * user-agent headers before passing it to ApiDataStore. If no session can be obtained, it fails
 * with Unauthorized without sending the request. An Unauthorized response clears the session and
 * retries once with the session that clearSession returns. A Forbidden response clears a customer
 * session unless skipLogout is set, and other results are returned unchanged.
 */
package com.mellanix.mobile.shared.core.repository.session

import com.mellanix.mobile.shared.core.datastore.api.ApiDataStore
import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.exceptions.AppException
import com.mellanix.mobile.shared.core.model.session.Session
import com.github.kittinunf.fuel.core.Request
import java.io.InputStream

internal class AnySessionStrategy(
    private val api: ApiDataStore,
    private val sessionRepository: SessionRepository,
    private val skipLogout: Boolean = false
) :
    SessionStrategy {

    override fun handle(request: (session: Session) -> Request): Resource<InputStream> {
        val session = try {
            sessionRepository.session()
        } catch (ignore: AppException.Unauthorized) {
            return Resource.Failure(AppException.Unauthorized())
        }

        // There is at most one retry. If the first attempt fails Unauthorized, the second
        // attempt's result is returned whatever it is.
        var result = handleRequest(request, session)
        if (result is Resource.Failure) {
            when (result.exception) {
                is AppException.Unauthorized -> {
                    val freshSession = sessionRepository.clearSession()
                    // The request lambda is invoked again with the fresh session, so the retry
                    // carries that session's headers.
                    result = handleRequest(request, freshSession)
                }
                is AppException.Forbidden -> {
                    // skipLogout only affects Forbidden handling. The Unauthorized retry above
                    // happens either way.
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
        // A null apiKey or userAgent is sent as an empty string rather than leaving the header
        // out.
        result.appendHeader("x-apikey", session.apiKey.orEmpty())
        result.appendHeader("user-agent", session.userAgent.orEmpty())
        return api.handleRequest(result)
    }

}
