/*
 * Chooses which session a request runs under: any session, which can skip logout and defaults to
 * not skipping, or a customer or cart session. Each returns the response stream as a Resource.
 */
package com.mellanix.mobile.shared.core.repository.session

import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.model.session.Session
import com.github.kittinunf.fuel.core.Request
import java.io.InputStream

interface SessionStrategyFactory {
    fun session(
        skipLogout: Boolean = false,
        request: (Session) -> Request
    ): Resource<InputStream>

    fun customer(request: (Session) -> Request): Resource<InputStream>
    fun cart(request: (Session) -> Request): Resource<InputStream>
}
