/*
 * Koin definition that builds RestrictionViewModel from the dispatcher bound under
 * InstanceName.IO_DISPATCHER and the RestrictionRepository found in the scope it is called with.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.checkout.RestrictionRepository
import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.internal.view.restriction.RestrictionViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object RestrictionViewModelDefinition : (Scope, ParametersHolder) -> RestrictionViewModel {
    /**
     * The two lookups run in order, and if either type lacks a binding in the scope, get throws
     * and no view model is returned.
     */
    override fun invoke(koinScope: Scope, parameters: ParametersHolder): RestrictionViewModel = RestrictionViewModel(
        coroutineDispatcher = koinScope.get(CoroutineDispatcher::class, InstanceName.IO_DISPATCHER, null),
        restrictionRepository = koinScope.get(RestrictionRepository::class, null, null)
    )
}
