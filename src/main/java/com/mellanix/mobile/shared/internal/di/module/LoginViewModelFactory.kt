/*
 * Wires a LoginViewModel for Koin, pulling seven dependencies from the scope it runs in and
 * leaving the parameter holder unused.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.ui.authorization.login.LoginViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginViewModelFactory : Function2<Scope, ParametersHolder, LoginViewModel> {

    override fun invoke(scope: Scope, it: ParametersHolder): LoginViewModel {
        // Named arguments keep this mapping independent of constructor order; analyticsRepository
        // and firebaseAnalyticsRepository are separate lookups, each resolved by the type its own
        // parameter declares.
        return LoginViewModel(
            coroutineDispatcher = scope.get(InstanceName.IO_DISPATCHER),
            configRepository = scope.get(),
            sharedPrefsDataStore = scope.get(),
            analyticsRepository = scope.get(),
            applicationSession = scope.get(),
            fingerprintHelper = scope.get(),
            firebaseAnalyticsRepository = scope.get()
        )
    }
}
