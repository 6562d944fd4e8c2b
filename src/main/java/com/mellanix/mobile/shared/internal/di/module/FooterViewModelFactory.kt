/*
 * Creates a FooterViewModel for Koin from four dependencies looked up in the calling scope,
 * ignoring any injection parameters.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.internal.view.footer.FooterViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FooterViewModelFactory : Function2<Scope, ParametersHolder, FooterViewModel> {

    /**
     * Only the dispatcher uses a qualifier; the session and both repositories resolve by type, so
     * each needs an unqualified definition reachable from this scope.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): FooterViewModel {
        return FooterViewModel(
            coroutineDispatcher = scope.get(InstanceName.IO_DISPATCHER),
            applicationSession = scope.get(),
            configRepository = scope.get(),
            customerRepository = scope.get(),
        )
    }

}
