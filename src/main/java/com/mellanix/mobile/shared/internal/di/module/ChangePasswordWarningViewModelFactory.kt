/*
 * Supplies Koin with ChangePasswordWarningViewModel instances, resolving each constructor argument
 * from the scope the factory is invoked with.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.ui.authorization.ChangePasswordWarningViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangePasswordWarningViewModelFactory :
    Function2<Scope, ParametersHolder, ChangePasswordWarningViewModel> {

    /**
     * The dispatcher is looked up through its InstanceName qualifier and the repository by type
     * alone; if either has no definition, Koin's get throws during this call.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): ChangePasswordWarningViewModel = ChangePasswordWarningViewModel(
        coroutineDispatcher = scope.get(InstanceName.IO_DISPATCHER),
        firebaseAnalyticsRepository = scope.get()
    )

}
