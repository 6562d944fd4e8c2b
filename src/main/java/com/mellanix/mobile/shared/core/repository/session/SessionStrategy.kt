/*
 * Runs a request built from a Session and returns the response body as a Resource-wrapped
 * InputStream.
 */
package com.mellanix.mobile.shared.core.repository.session

import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.model.session.Session
import com.github.kittinunf.fuel.core.Request
import java.io.InputStream

interface SessionStrategy {
    fun handle(
        request: (Session) -> Request
    ): Resource<InputStream>
}
