package com.mellanix.mobile.shared.internal.di.module

import com.mellanix.mobile.shared.internal.appgooglepay.viewmodel.GooglePayViewModel
import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.internal.paypal.viewmodel.PayPalViewModel
import com.mellanix.mobile.shared.internal.view.creditcard.CreditCardViewModel
import com.mellanix.mobile.shared.internal.view.recommended.RecommendedProductsViewModel
import com.mellanix.mobile.shared.internal.viewmodel.NavigationViewModel
import com.mellanix.mobile.shared.ui.authorization.forgot.ForgotPasswordViewModel
import com.mellanix.mobile.shared.ui.authorization.reset.ResetPasswordViewModel
import com.mellanix.mobile.shared.ui.developer.viewmodel.DeveloperViewModel
import com.mellanix.mobile.shared.ui.facebook.FacebookViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registers the Koin factories for the shared internal screens' view models. Every view model here
 * gets its coroutine dispatcher through the named IO_DISPATCHER qualifier, so that qualified
 * binding must be declared in some loaded module, or resolution fails when the screen first asks
 * for its view model.
 */
object InternalViewModelModule {

    /**
     * Builds a new Module on every call, so loading the result of two calls into one Koin
     * application declares each view model twice.
     */
    fun get(): Module = module {

        // The viewModel DSL scopes each instance to the requesting ViewModelStoreOwner, so it
        // survives configuration changes rather than being shared app-wide.
        viewModel {
            // Constructor arguments are named, so reordering them is harmless, but each
            // unqualified get() needs exactly one matching binding by type.
            NavigationViewModel(
                ioDispatcher = get(InstanceName.IO_DISPATCHER),
                repository = get(),
                brandsDao = get(),
                categoriesDao = get(),
                opSessionDataStore = get(),
                applicationSession = get(),
                firebaseAnalyticsRepository = get(),
            )
        }

        viewModel {
            ForgotPasswordViewModel(
                ioDispatcher = get(InstanceName.IO_DISPATCHER),
                analyticsRepository = get(),
                accountRepository = get(),
            )
        }

        viewModel {
            ResetPasswordViewModel(
                ioDispatcher = get(InstanceName.IO_DISPATCHER),
                customerRepository = get(),
                prefsDataStore = get(),
            )
        }

        viewModel {
            FacebookViewModel(
                ioDispatcher = get(InstanceName.IO_DISPATCHER),
                applicationSession = get(),
            )
        }

        viewModel {
            DeveloperViewModel(
                ioDispatcher = get(InstanceName.IO_DISPATCHER),
                repository = get(),
                opSessionDataStore = get(),
                applicationSession = get(),
                configRepository = get(),
                prefsDataStore = get(),
            )
        }

        viewModel {
            PayPalViewModel(
                ioDispatcher = get(InstanceName.IO_DISPATCHER),
                accountRepository = get(),
                applicationSession = get(),
            )
        }

        viewModel {
            CreditCardViewModel(
                ioDispatcher = get(InstanceName.IO_DISPATCHER),
                accountRepository = get(),
                applicationSession = get(),
            )
        }

        // Unlike the PayPal and credit card view models, this one also needs the asset manager
        // repository bound.
        viewModel {
            GooglePayViewModel(
                ioDispatcher = get(InstanceName.IO_DISPATCHER),
                accountRepository = get(),
                applicationSession = get(),
                appAssetManagerRepository = get(),
            )
        }

        viewModel {
            RecommendedProductsViewModel(
                ioDispatcher = get(InstanceName.IO_DISPATCHER),
                catalogRepository = get(),
                productInfoDao = get(),
            )
        }
    }

}
