/*
 * Links a push-messaging token to the current customer by posting it as a JSON body with a single
 * "token" field. The request is passed through session, reached through the delegated
 * SessionStrategyFactory, before it runs.
 */
package com.telvovel.opcart.commons.data.repository.communication

import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.api.map
import com.telvovel.opcart.commons.domain.repository.communication.CommunicationRepository
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory
import javax.inject.Inject
import org.json.JSONObject

class CommunicationRepositoryImpl @Inject constructor(
  private val api: ApiDataStore,
  private val sessionFactory: SessionStrategyFactory
) : CommunicationRepository,
  SessionStrategyFactory by sessionFactory {

  /**
   * The map step swaps the payload for true, so callers only learn that the call went through, not
   * what the server sent back.
   */
  override suspend fun linkToToken(token: String): Resource<Boolean> = api
    .post("/api/0.3/communication/link-mobile-push-media-with-customer")
    .body(
      JSONObject()
        .put("token", token)
        .toString()
    )
    .let { request -> session { request } }
    .map { true }
}
