/*
 * Registers Koin factory definitions for four screen view models, each built on demand with its
 * constructor arguments resolved from the container. Each one receives the dispatcher bound under
 * the IO dispatcher name, and every other argument is looked up by type. The modules declaring
 * those types must be loaded alongside this one, or creation fails when a view model is first
 * requested.
 */
package com.mellanix.mobile.shared.internal.di.uimodule

import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.ui.catalog.deals.DealsViewModel
import com.mellanix.mobile.shared.ui.catalog.search.viewmodel.SearchViewModel
import com.mellanix.mobile.shared.ui.home.viewmodel.HomeViewModel
import com.mellanix.mobile.shared.ui.product.list.viewmodel.ProductListViewModel

import org.koin.dsl.module

object ScreenViewModelModule {

    /**
     * Each call builds a new module object holding the same four definitions.
     */
    fun get() = module {
        // A factory, not a single, so every request produces a fresh HomeViewModel and no state
        // carries over between requesters.
        factory {
            HomeViewModel(
                coroutineDispatcher = get(InstanceName.IO_DISPATCHER),
                catalogRepository = get(),
                wishlistRepository = get(),
                brandsDao = get(),
                departmentsDao = get(),
                categoriesDao = get(),
                applicationSession = get(),
                productInfoDao = get(),
                firebaseAnalyticsRepository = get(),
                configRepository = get()
            )
        }
        factory {
            DealsViewModel(
                coroutineDispatcher = get(InstanceName.IO_DISPATCHER),
                productsRepository = get(),
                catalogRepository = get(),
                configRepository = get(),
                productInfoDao = get()
            )
        }
        factory {
            SearchViewModel(
                coroutineDispatcher = get(InstanceName.IO_DISPATCHER),
                searchRepository = get(),
                recentSearchDao = get(),
                applicationSession = get(),
                firebaseAnalyticsRepository = get(),
            )
        }
        // Needs only the dispatcher and the search repository, a subset of what SearchViewModel
        // receives.
        factory {
            ProductListViewModel(
                coroutineDispatcher = get(InstanceName.IO_DISPATCHER),
                searchRepository = get(),
            )
        }
    }

}
