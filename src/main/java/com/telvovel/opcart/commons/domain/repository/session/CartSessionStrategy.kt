/*
 * Runs an API request under a cart session. It reads the cart session from the repository and,
 * when none exists, creates one, unless the current session belongs to a customer. handleRequest
 * passes the session to the request block, fills in any missing key, agent and session-id headers,
 * and sends the request through the data store. An Unauthorized response clears the cart session
 * and causes exactly one retry with the session that clearing returns.
 */
package com.telvovel.opcart.commons.domain.repository.session

import com.github.kittinunf.fuel.core.Request
import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.api.Resource.Failure
import com.telvovel.opcart.commons.domain.exception.AppException
import com.telvovel.opcart.commons.domain.exception.AppException.Unauthorized
import com.telvovel.opcart.commons.domain.model.OpSession
import java.io.InputStream

internal class CartSessionStrategy constructor(
  private val api: ApiDataStore,
  private val sessionRepository: SessionRepository,
) : SessionStrategy {

  override suspend fun handle(
    request: suspend (OpSession) -> Request,
  ): Resource<InputStream> {
    // Exceptions other than Unauthorized from cartSession, and other than AppException from
    // obtainCartSession, are not caught here and reach the caller.
    var session = try {
      sessionRepository.cartSession()
    } catch (e: Unauthorized) {
      // No cart session: a customer session is rejected, otherwise a new cart session is obtained
      val customerSession = try {
        sessionRepository.session()
      } catch (error: Unauthorized) {
        return Failure(error)
      }
      if (customerSession.isCustomerSession) {
        sessionRepository.invalidate()
        return Failure(Unauthorized())
      } else {
        try {
          sessionRepository.obtainCartSession()
        } catch (e: AppException) {
          return Failure(e)
        }
      }
    }
    var resource = handleRequest(request, session)
    if (resource is Failure) {
      val exception = resource.exception
      // Rejected cart session: clear it and retry once
      if (exception is Unauthorized) {
        // The retry's result is returned as is, so a second Unauthorized ends as a Failure.
        // Failures of any other kind skip the retry.
        session = sessionRepository.clearCartSession()
        resource = handleRequest(request, session)
      }
    }
    return resource
  }

  private suspend fun handleRequest(
    requestBlock: suspend (OpSession) -> Request,
    session: OpSession,
  ): Resource<InputStream> {
    val request = requestBlock(session)
    // Each header is added only when the block left it null or empty, so values the block set
    // itself take precedence.
    if (request.header("x-apikey").isNullOrEmpty())
      request.header("x-apikey", session.apiKey)
    if (request.header("user-agent").isNullOrEmpty())
      request.header("user-agent", session.userAgent)
    if (request.header("x-session-id").isNullOrEmpty())
      request.header("x-session-id", session.cartSessionKey)
    return api.handleRequest(request)
  }
}
