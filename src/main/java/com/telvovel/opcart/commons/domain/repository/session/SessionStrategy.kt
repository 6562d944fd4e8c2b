/*
 * Common entry point for running a session-dependent request. Because it is sealed, its
 * implementations must live in this module and package.
 */
package com.telvovel.opcart.commons.domain.repository.session

import com.github.kittinunf.fuel.core.Request
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.OpSession
import java.io.InputStream

internal sealed interface SessionStrategy {

  suspend fun handle(
    request: suspend (OpSession) -> Request,
  ): Resource<InputStream>
}
