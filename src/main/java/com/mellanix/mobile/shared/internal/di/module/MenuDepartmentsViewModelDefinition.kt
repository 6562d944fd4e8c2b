/*
 * Follows the same pattern for MenuDepartmentsViewModel: invoked with a Koin scope, it looks up
 * the dispatcher qualified by InstanceName.IO_DISPATCHER plus the CatalogRepository and
 * DepartmentsDao, and returns a new view model.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.datastore.db.DepartmentsDao
import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.internal.menu.viewmodel.MenuDepartmentsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object MenuDepartmentsViewModelDefinition: (Scope, ParametersHolder) -> MenuDepartmentsViewModel {

    /**
     * Every invocation builds a new MenuDepartmentsViewModel, and the repository and dao are
     * shared across calls only if the scope returns the same instances. Lookup failures propagate
     * as Koin exceptions.
     */
    override fun invoke(koinScope: Scope, parameters: ParametersHolder): MenuDepartmentsViewModel = MenuDepartmentsViewModel(
        coroutineDispatcher = koinScope.get(CoroutineDispatcher::class, InstanceName.IO_DISPATCHER, null),
        repository = koinScope.get(CatalogRepository::class, null, null),
        dao = koinScope.get(DepartmentsDao::class, null, null),
    )

}
