/*
 * Koin definition for the developer repository: each scope.get() infers its type from the matching
 * constructor parameter, so both arguments come from the scope; parameters go unused.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.developer.DeveloperRepository
import com.mellanix.mobile.shared.data.repository.developer.DeveloperRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetModuleDeveloperRepositoryDefinition
    : Function2<Scope, ParametersHolder, DeveloperRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = DeveloperRepositoryImpl(scope.get(), scope.get())
}
