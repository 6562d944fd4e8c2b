/*
 * Lets callers choose the kind of session a request needs: any session, a customer session or a
 * cart session. Each returns the response stream wrapped in a Resource.
 */
package com.telvovel.opcart.commons.domain.repository.session

import com.github.kittinunf.fuel.core.Request
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.OpSession
import java.io.InputStream

interface SessionStrategyFactory {

  suspend fun session(request: suspend (OpSession) -> Request) : Resource<InputStream>

  suspend fun customer(request: suspend (OpSession) -> Request) : Resource<InputStream>

  suspend fun cart(request: suspend (OpSession) -> Request) : Resource<InputStream>

}
