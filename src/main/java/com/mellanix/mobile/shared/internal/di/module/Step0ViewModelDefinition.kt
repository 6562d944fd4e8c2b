/*
 * Builds Step0ViewModel for Koin from four scope lookups, two of which are qualified: a dispatcher
 * and a CoroutineScope. The ShoppingCartManager and the FirebaseAnalyticsRepository come from
 * their default bindings.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.checkout.ShoppingCartManager
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.ui.product.step0.Step0ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object Step0ViewModelDefinition: (Scope, ParametersHolder) -> Step0ViewModel {

    /**
     * The CoroutineScope is not created here but resolved by the InstanceName.APPLICATION_SCOPE
     * qualifier, separate from the dispatcher's InstanceName.IO_DISPATCHER qualifier. Both must be
     * bound under those names, or get throws.
     */
    override fun invoke(koinScope: Scope, parameters: ParametersHolder): Step0ViewModel = Step0ViewModel(
        coroutineDispatcher = koinScope.get(CoroutineDispatcher::class, InstanceName.IO_DISPATCHER, null),
        applicationScope = koinScope.get(CoroutineScope::class, InstanceName.APPLICATION_SCOPE, null),
        shoppingCartManager = koinScope.get(ShoppingCartManager::class, null, null),
        firebaseAnalyticsRepository = koinScope.get(FirebaseAnalyticsRepository::class, null, null),
    )

}
