/*
 * Builds SessionStrategyFactoryImpl from an api and a repository resolved from the Koin scope by
 * type with no qualifier, so a default definition of each type must be registered.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.session.SessionStrategyFactory
import com.mellanix.mobile.shared.core.repository.session.SessionStrategyFactoryImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionStrategyFactoryDefinition: (Scope, ParametersHolder) -> SessionStrategyFactory {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        SessionStrategyFactoryImpl(
            api = scope.get(),
            repository = scope.get()
        )
}
