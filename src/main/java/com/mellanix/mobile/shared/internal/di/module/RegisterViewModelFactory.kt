/*
 * Builds a RegisterViewModel for Koin from five dependencies found in the invoking scope; the
 * ParametersHolder argument is never read.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.ui.authorization.register.RegisterViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegisterViewModelFactory : Function2<Scope, ParametersHolder, RegisterViewModel> {

    override fun invoke(scope: Scope, it: ParametersHolder): RegisterViewModel {
        // Every lookup besides the dispatcher is by type only, so a missing definition surfaces as
        // a Koin resolution exception when this factory runs.
        return RegisterViewModel(
            coroutineDispatcher = scope.get(InstanceName.IO_DISPATCHER),
            sharedPrefs = scope.get(),
            analyticsRepository = scope.get(),
            applicationSession = scope.get(),
            fingerprintHelper = scope.get()
        )
    }

}
