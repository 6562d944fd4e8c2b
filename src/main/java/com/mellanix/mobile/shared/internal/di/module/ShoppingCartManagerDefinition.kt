/*
 * Constructs ShoppingCartManager directly, with no interface in between, from the application
 * scope, the IO dispatcher, the checkout repository, the analytics repository and the
 * ApplicationSession.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.checkout.ShoppingCartManager
import com.mellanix.mobile.shared.internal.di.InstanceName

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShoppingCartManagerDefinition: (Scope, ParametersHolder) -> ShoppingCartManager {
    /**
     * The dispatcher and scope are the only qualified lookups; because every argument is named,
     * their order here need not match the constructor's.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        ShoppingCartManager(
            coroutineDispatcher = scope.get(qualifier = InstanceName.IO_DISPATCHER),
            scope = scope.get(qualifier = InstanceName.APPLICATION_SCOPE),
            checkoutRepository = scope.get(),
            firebaseAnalyticsRepository = scope.get(),
            applicationSession = scope.get()
        )
}
