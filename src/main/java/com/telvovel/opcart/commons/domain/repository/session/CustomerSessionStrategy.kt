/*
 * Runs an API request under a customer session, adding the session's API key and user agent as
 * headers before the data store sends it. Without a customer session it fails with Unauthorized
 * and sends nothing. An Unauthorized response invalidates the repository's session and is returned
 * without a retry.
 */
package com.telvovel.opcart.commons.domain.repository.session

import com.github.kittinunf.fuel.core.Request
import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.api.Resource.Failure
import com.telvovel.opcart.commons.domain.exception.AppException.Unauthorized
import com.telvovel.opcart.commons.domain.model.OpSession
import java.io.InputStream

internal class CustomerSessionStrategy constructor(
  private val api: ApiDataStore,
  private val sessionRepository: SessionRepository,
) : SessionStrategy {

  override suspend fun handle(
    request: suspend (OpSession) -> Request,
  ): Resource<InputStream> {
    val session = try {
      sessionRepository.customerSession()
    } catch (e: Unauthorized) {
      // The caught exception is replaced by a new Unauthorized rather than passed on.
      return Failure(Unauthorized())
    }
    var resource = handleRequest(request, session)
    if (resource is Failure) {
      val exception = resource.exception
      if (exception is Unauthorized) {
        sessionRepository.invalidate()
        return Failure(exception)
      }
    }
    return resource
  }

  private suspend fun handleRequest(
    requestBlock: suspend (OpSession) -> Request,
    session: OpSession,
  ): Resource<InputStream> {
    // appendHeader adds these values even when the block already set the same headers.
    val request = requestBlock(session)
      .appendHeader("x-apikey", session.apiKey)
      .appendHeader("user-agent", session.userAgent)
    return api.handleRequest(request)
  }
}
