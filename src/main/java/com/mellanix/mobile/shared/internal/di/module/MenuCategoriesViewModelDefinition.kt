/*
 * Koin definition for MenuCategoriesViewModel. On invocation it reads a qualified dispatcher, the
 * CatalogRepository and the CategoriesDao from the given scope and constructs the model from them.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.datastore.db.CategoriesDao
import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.internal.menu.viewmodel.MenuCategoriesViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object MenuCategoriesViewModelDefinition: (Scope, ParametersHolder) -> MenuCategoriesViewModel {

    /**
     * The dao argument receives CategoriesDao here, matching the brands and departments
     * definitions, which each pair CatalogRepository with their own dao type. An absent binding
     * for any of these makes get throw.
     */
    override fun invoke(koinScope: Scope, parameters: ParametersHolder): MenuCategoriesViewModel = MenuCategoriesViewModel(
        coroutineDispatcher = koinScope.get(CoroutineDispatcher::class, InstanceName.IO_DISPATCHER, null),
        repository = koinScope.get(CatalogRepository::class, null, null),
        dao = koinScope.get(CategoriesDao::class, null, null),
    )

}
