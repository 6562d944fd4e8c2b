/*
 * Builds the ViewModelProvider.Factory implemented by AddressViewModelFactoryKt from four
 * dependencies pulled out of a Koin scope. Unlike the other definitions here it returns a factory
 * rather than a view model, so Android's ViewModelProvider performs the final construction.
 */
package com.mellanix.mobile.shared.internal.di.module

import androidx.lifecycle.ViewModelProvider
import com.mellanix.mobile.shared.core.repository.address.AddressRepository
import com.mellanix.mobile.shared.core.repository.datastore.AppAssetManagerRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.internal.view.address.AddressViewModelFactoryKt
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object AddressViewModelFactoryDefinition : (Scope, ParametersHolder) -> ViewModelProvider.Factory {

    /**
     * Each get call resolves in argument order and throws if the scope has no matching binding, so
     * a missing dependency surfaces when the factory is created. The dispatcher is chosen by the
     * InstanceName.IO_DISPATCHER qualifier, while the other three use their unqualified bindings.
     */
    override fun invoke(koinScope: Scope, parameters: ParametersHolder): ViewModelProvider.Factory = AddressViewModelFactoryKt(
        coroutineDispatcher = koinScope.get(CoroutineDispatcher::class, InstanceName.IO_DISPATCHER, null),
        appAssetManagerRepository = koinScope.get(AppAssetManagerRepository::class, null, null),
        addressRepository = koinScope.get(AddressRepository::class, null, null),
        applicationSession = koinScope.get(ApplicationSession::class, null, null),
        )
}
