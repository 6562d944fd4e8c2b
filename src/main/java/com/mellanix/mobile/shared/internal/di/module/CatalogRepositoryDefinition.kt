/*
 * Creates the CatalogRepositoryImpl that Koin returns for CatalogRepository, taking the api, the
 * op session store and the session factory from the calling scope.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import com.mellanix.mobile.shared.data.repository.catalog.CatalogRepositoryImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CatalogRepositoryDefinition: (Scope, ParametersHolder) -> CatalogRepository {
    /**
     * All three are unqualified lookups keyed by the constructor parameter types.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        CatalogRepositoryImpl(
            api = scope.get(),
            opSessionDataStore = scope.get(),
            sessionFactory = scope.get()
        )
}
