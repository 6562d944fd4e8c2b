/*
 * Builds an AccountLockedViewModel for Koin from two dependencies resolved in the calling scope;
 * implementing Function2 lets the object stand in for a definition lambda.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.ui.authorization.locked.AccountLockedViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountLockedViewModelFactory : Function2<Scope, ParametersHolder, AccountLockedViewModel> {

    /**
     * The parameter holder is never read, so any injection parameters passed here are dropped.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): AccountLockedViewModel =
        AccountLockedViewModel(
            coroutineDispatcher = scope.get(InstanceName.IO_DISPATCHER),
            firebaseAnalyticsRepository = scope.get(),
        )

}
