/*
 * Supplies Remote Config by reading RemoteConfigModule's getter, so each invocation reapplies the
 * one-hour fetch settings and starts another fetch-and-activate.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoteConfigModuleFirebaseRemoteConfigDefinition
    : Function2<Scope, ParametersHolder, FirebaseRemoteConfig> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = RemoteConfigModule.firebaseRemoteConfig
}
