/*
 * Koin definition for the config repository, matching the lambda in RemoteConfigModule.get(): both
 * DefaultConfigRepository arguments are resolved from the scope by type, and parameters are
 * ignored.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.data.repository.configuration.DefaultConfigRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoteConfigModuleConfigRepositoryDefinition
    : Function2<Scope, ParametersHolder, ConfigRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = DefaultConfigRepository(scope.get(), scope.get())
}
