/*
 * Builds the ApplicationSession by pulling nine dependencies out of the Koin scope and handing
 * them to ApplicationSessionImpl; the definition parameters are never read.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.core.session.ApplicationSessionImpl
import com.mellanix.mobile.shared.internal.di.InstanceName

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplicationSessionDefinition: (Scope, ParametersHolder) -> ApplicationSession {
    /**
     * The coroutine scope and both dispatchers are looked up by InstanceName qualifier, so each
     * must be registered under that exact name. The other six come from the unqualified definition
     * of their constructor parameter type, and Koin throws on resolution if any one is missing.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        ApplicationSessionImpl(
            scope = scope.get(qualifier = InstanceName.APPLICATION_SCOPE),
            coroutineDispatcher = scope.get(qualifier = InstanceName.IO_DISPATCHER),
            mainDispatcher = scope.get(qualifier = InstanceName.MAIN_DISPATCHER),
            sessionDataStore = scope.get(),
            sharedPrefs = scope.get(),
            sessionRepository = scope.get(),
            accountRepository = scope.get(),
            checkoutRepository = scope.get(),
            customerRepository = scope.get()
        )
}
