/*
 * Creates MenuBrandsViewModel for Koin by wiring in a dispatcher, the CatalogRepository and the
 * BrandsDao, all fetched from the scope it is invoked with.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.datastore.db.BrandsDao
import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.internal.menu.viewmodel.MenuBrandsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object MenuBrandsViewModelDefinition : (Scope, ParametersHolder) -> MenuBrandsViewModel {
    /**
     * Resolution runs top to bottom, and if any of the three lookups has no binding, Koin throws
     * and the view model is never constructed. The trailing null passes no parameters to the
     * dependencies' own definitions.
     */
    override fun invoke(koinScope: Scope, parameters: ParametersHolder): MenuBrandsViewModel =
        MenuBrandsViewModel(
            coroutineDispatcher = koinScope.get(CoroutineDispatcher::class, InstanceName.IO_DISPATCHER, null),
            repository = koinScope.get(CatalogRepository::class, null, null),
            brandsDao = koinScope.get(BrandsDao::class, null, null),
        )
}
