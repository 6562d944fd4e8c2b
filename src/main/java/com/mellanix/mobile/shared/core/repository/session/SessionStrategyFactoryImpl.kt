/*
 * Implements the factory by building a strategy from the shared ApiDataStore and SessionRepository
 * and passing the caller's request builder to it. session() hands skipLogout to
 * AnySessionStrategy, while customer() and cart() use their own strategy classes.
 */
package com.mellanix.mobile.shared.core.repository.session

import com.mellanix.mobile.shared.core.datastore.api.ApiDataStore
import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.model.session.Session
import com.github.kittinunf.fuel.core.Request
import java.io.InputStream

class SessionStrategyFactoryImpl(
    private val api: ApiDataStore,
    private val repository: SessionRepository
) : SessionStrategyFactory {
    override fun session(skipLogout: Boolean, request: (Session) -> Request): Resource<InputStream> {
        // A new strategy object is built on every call, so this factory keeps no strategy between
        // requests.
        return AnySessionStrategy(api, repository, skipLogout).handle(request)
    }

    override fun customer(request: (Session) -> Request): Resource<InputStream> {
        return CustomerSessionStrategy(api, repository).handle(request)
    }

    override fun cart(request: (Session) -> Request): Resource<InputStream> {
        return CartSessionStrategy(api, repository).handle(request)
    }
}
