/*
 * Builds the ApiDataStore for Koin by resolving a client and a session data store from the calling
 * scope and passing them to ApiDataStoreImpl; params is ignored.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.datastore.api.ApiDataStore
import com.mellanix.mobile.shared.core.datastore.api.ApiDataStoreImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiDataStoreDefinition: (Scope, ParametersHolder) -> ApiDataStore {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        ApiDataStoreImpl(
            client = scope.get(),
            sessionDataStore = scope.get()
        )
}
