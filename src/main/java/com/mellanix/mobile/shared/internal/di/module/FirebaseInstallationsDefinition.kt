/*
 * Hands Koin the default FirebaseInstallations from FirebaseInstallations.getInstance(), which
 * relies on the default FirebaseApp, so Firebase must be initialized before this is resolved.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.google.firebase.installations.FirebaseInstallations

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FirebaseInstallationsDefinition: (Scope, ParametersHolder) -> FirebaseInstallations {
    override fun invoke(scope: Scope, params: ParametersHolder): FirebaseInstallations =
        FirebaseInstallations.getInstance()
}
