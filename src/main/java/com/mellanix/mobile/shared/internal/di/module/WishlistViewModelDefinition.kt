/*
 * Constructs WishlistViewModel, the largest definition here, with six dependencies resolved from
 * the Koin scope passed to invoke. It combines the wishlist and catalog repositories with the
 * ShoppingCartManager and FirebaseAnalyticsRepository, plus a dispatcher and a CoroutineScope
 * selected by InstanceName qualifiers.
 */
package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import com.mellanix.mobile.shared.core.repository.checkout.ShoppingCartManager
import com.mellanix.mobile.shared.core.repository.wishlist.WishlistRepository
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.ui.account.wishlist.WishlistViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object WishlistViewModelDefinition: (Scope, ParametersHolder) -> WishlistViewModel {

    /**
     * Lookups run in the order listed. The two qualified ones, IO_DISPATCHER and
     * APPLICATION_SCOPE, need bindings registered under exactly those names, and the four
     * unqualified ones need default bindings; otherwise get throws and no view model is built.
     */
    override fun invoke(koinScope: Scope, parameters: ParametersHolder): WishlistViewModel = WishlistViewModel(
        coroutineDispatcher = koinScope.get(CoroutineDispatcher::class, InstanceName.IO_DISPATCHER, null),
        applicationScope = koinScope.get(CoroutineScope::class, InstanceName.APPLICATION_SCOPE, null),
        wishlistRepository = koinScope.get(WishlistRepository::class, null, null),
        catalogRepository = koinScope.get(CatalogRepository::class, null, null),
        shoppingCartManager = koinScope.get(ShoppingCartManager::class, null, null),
        firebaseAnalyticsRepository = koinScope.get(FirebaseAnalyticsRepository::class, null, null),
    )

}
