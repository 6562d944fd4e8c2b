/*
 * Wraps each API call in session handling. The caller passes a lambda that builds a request from
 * an OpSession, so the same request can be rebuilt whenever the session changes. handleRequest
 * adds the session's x-apikey and user-agent headers and hands the request to the API data store,
 * while handle decides whether a second attempt is made.
 */
package com.telvovel.opcart.commons.domain.repository.session

import com.github.kittinunf.fuel.core.Request
import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.exception.AppException
import com.telvovel.opcart.commons.domain.model.OpSession
import java.io.InputStream

/* In case of an unauthorized failure clears the session and retries with the new one */
class AnySessionStrategy(private val api: ApiDataStore, private val sessionRepository: SessionRepository) :
    SessionStrategy {
    override suspend fun handle(request: suspend (OpSession) -> Request): Resource<InputStream> {
        val session = try {
            sessionRepository.session()
        } catch (e: AppException.Unauthorized) { // stop - unsuccessful
            // If no session can be obtained, the call ends at once and no request is sent.
            return Resource.Failure(AppException.Unauthorized())
        }
        val response = handleRequest(request, session)
        return when (response) {
            is Resource.Failure -> {
                // only unauthorized error
                return when (response.exception) {
                    is AppException.Unauthorized -> {
                        val newSession = sessionRepository.clearSession()
                        // There is only one retry: if this attempt also fails, its result is
                        // returned as it is.
                        handleRequest(request, newSession)
                    }
                    else -> {
                        response
                    }
                }
            }
            else -> {
                // Successful results, and failures other than unauthorized, pass through
                // unchanged.
                response
            }
        }
    }

    private suspend fun handleRequest(
        createRequest: suspend (OpSession) -> Request,
        session: OpSession
    ): Resource<InputStream> =
        api.handleRequest(createRequest(session)
            .appendHeader("x-apikey", session.apiKey)
            .appendHeader("user-agent", session.userAgent)
        )

}
