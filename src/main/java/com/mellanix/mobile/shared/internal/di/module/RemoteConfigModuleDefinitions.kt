/*
 * Registers Remote Config and the config repository as lazy singletons on a module, each lambda
 * forwarding its Scope receiver and ParametersHolder to a definition object.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import org.koin.core.module.Module

internal object RemoteConfigModuleDefinitions :Function1<Module, Unit> {
  override fun invoke(module: Module) {
    module.single(createdAtStart = false) { RemoteConfigModuleFirebaseRemoteConfigDefinition.invoke(this, it) }
    module.single<ConfigRepository>(createdAtStart = false) {
        RemoteConfigModuleConfigRepositoryDefinition.invoke(this, it) }
  }
}
