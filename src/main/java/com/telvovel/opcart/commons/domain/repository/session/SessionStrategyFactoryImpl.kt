/*
 * Implements each factory call by building a new strategy around the injected data store and
 * repository and handing it the request block. No strategy object outlives one call, so session
 * state persists only in the repository.
 */
package com.telvovel.opcart.commons.domain.repository.session

import com.github.kittinunf.fuel.core.Request
import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.OpSession
import java.io.InputStream
import javax.inject.Inject

internal class SessionStrategyFactoryImpl @Inject constructor(
  private val api: ApiDataStore,
  private val repository: SessionRepository,
) : SessionStrategyFactory {

  /**
   * Uses AnySessionStrategy with the same two dependencies.
   */
  override suspend fun session(request: suspend (OpSession) -> Request): Resource<InputStream> =
    AnySessionStrategy(api, repository).handle(request)

  override suspend fun customer(request: suspend (OpSession) -> Request): Resource<InputStream> =
    CustomerSessionStrategy(api, repository).handle(request)

  override suspend fun cart(request: suspend (OpSession) -> Request): Resource<InputStream> =
    CartSessionStrategy(api, repository).handle(request)
}
