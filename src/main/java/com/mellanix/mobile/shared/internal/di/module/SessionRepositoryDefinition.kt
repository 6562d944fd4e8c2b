/*
 * Creates SessionRepositoryImpl for Koin from the unqualified client and session data store
 * definitions, the same two dependencies ApiDataStoreDefinition takes under the same parameter
 * names.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.session.SessionRepository
import com.mellanix.mobile.shared.data.repository.session.SessionRepositoryImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionRepositoryDefinition: (Scope, ParametersHolder) -> SessionRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        SessionRepositoryImpl(
            client = scope.get(),
            sessionDataStore = scope.get()
        )
}
