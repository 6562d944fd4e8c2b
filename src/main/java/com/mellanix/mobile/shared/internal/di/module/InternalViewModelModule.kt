/*
 * Builds the Koin module that supplies the app's internal view models and the shared address view
 * model factory. Entries come in two forms. Most hand the current scope and caller parameters to
 * separate builder functions. The rest call a view model constructor directly, resolving each
 * argument by type. Koin resolves these bindings lazily, so a missing dependency only fails with
 * an exception when that view model is first requested, not when the module is loaded.
 */
package com.mellanix.mobile.shared.internal.di.module

import androidx.lifecycle.ViewModelProvider
import com.mellanix.mobile.shared.internal.appgooglepay.viewmodel.GooglePayViewModel
import com.mellanix.mobile.shared.internal.di.InstanceName
import com.mellanix.mobile.shared.internal.dialog.payment.PaymentDialogViewModel
import com.mellanix.mobile.shared.internal.menu.viewmodel.MenuBrandsViewModel
import com.mellanix.mobile.shared.internal.menu.viewmodel.MenuCategoriesViewModel
import com.mellanix.mobile.shared.internal.menu.viewmodel.MenuDepartmentsViewModel
import com.mellanix.mobile.shared.internal.paypal.viewmodel.PayPalViewModel
import com.mellanix.mobile.shared.internal.view.creditcard.CreditCardViewModel
import com.mellanix.mobile.shared.internal.view.footer.FooterViewModel
import com.mellanix.mobile.shared.internal.view.recommended.RecommendedProductsViewModel
import com.mellanix.mobile.shared.internal.view.restriction.RestrictionViewModel
import com.mellanix.mobile.shared.internal.viewmodel.NavigationViewModel
import com.mellanix.mobile.shared.ui.account.settings.delete.DeleteAccountConfirmViewModel
import com.mellanix.mobile.shared.ui.account.wishlist.WishlistViewModel
import com.mellanix.mobile.shared.ui.authorization.ChangePasswordWarningViewModel
import com.mellanix.mobile.shared.ui.authorization.forgot.ForgotPasswordViewModel
import com.mellanix.mobile.shared.ui.authorization.locked.AccountLockedViewModel
import com.mellanix.mobile.shared.ui.authorization.login.LoginViewModel
import com.mellanix.mobile.shared.ui.authorization.register.RegisterViewModel
import com.mellanix.mobile.shared.ui.authorization.reset.ResetPasswordViewModel
import com.mellanix.mobile.shared.ui.developer.viewmodel.DeveloperViewModel
import com.mellanix.mobile.shared.ui.facebook.FacebookViewModel
import com.mellanix.mobile.shared.ui.product.step0.Step0ViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registers every internal view model with Koin, plus one app-wide factory for the address view
 * model. Every view model here gets its coroutine dispatcher through the named IO_DISPATCHER
 * qualifier, so that qualified binding must be declared in some loaded module.
 */
object InternalViewModelModule {

    /**
     * A new module is built on each call, so loading the result twice registers every definition
     * twice.
     */
    fun get(): Module = module {
        // Here this is the resolving Koin scope and it holds the parameters the caller passed with
        // parametersOf. Both are forwarded unchanged so the builder can resolve its own
        // dependencies and read caller values.
        viewModel { MenuBrandsViewModelDefinition(this, it) }
        viewModel { MenuCategoriesViewModelDefinition(this, it) }
        viewModel { MenuDepartmentsViewModelDefinition(this, it) }
        viewModel { LoginViewModelFactory(this, it) }
        viewModel { AccountLockedViewModelFactory(this, it) }
        viewModel { ChangePasswordWarningViewModelFactory(this, it) }
        viewModel { RegisterViewModelFactory(this, it) }
        viewModel { FooterViewModelFactory(this, it) }
        viewModel { PaymentDialogViewModelDefinition(this, it) }
        viewModel { RestrictionViewModelDefinition(this, it) }
        viewModel { WishlistViewModelDefinition(this, it) }
        viewModel { DeleteAccountConfirmViewModelDefinition(this, it) }
        viewModel { Step0ViewModelDefinition(this, it) }

        // From here on, each unqualified get() needs exactly one binding of the parameter's type.
        // Named arguments make the order of these calls irrelevant to the constructor.
        viewModel {
            NavigationViewModel(
                coroutineDispatcher = get(InstanceName.IO_DISPATCHER),
                configRepository = get(),
                brandsDao = get(),
                categoriesDao = get(),
                sessionDataStore = get(),
                applicationSession = get(),
                firebaseAnalyticsRepository = get(),
            )
        }

        // Unlike the builder entries above, this one ignores caller parameters, so values passed
        // with parametersOf never reach the constructor.
        viewModel {
            ForgotPasswordViewModel(
                coroutineDispatcher = get(InstanceName.IO_DISPATCHER),
                analyticsRepository = get(),
                accountRepository = get(),
            )
        }

        viewModel {
            ResetPasswordViewModel(
                coroutineDispatcher = get(InstanceName.IO_DISPATCHER),
                customerRepository = get(),
                sharedPrefsDataStore = get(),
            )
        }

        viewModel {
            FacebookViewModel(
                coroutineDispatcher = get(InstanceName.IO_DISPATCHER),
                applicationSession = get(),
            )
        }

        // This one needs five more bindings besides the dispatcher, the most of any entry, so it
        // is the first to fail when one of those repositories or stores is absent.
        viewModel {
            DeveloperViewModel(
                coroutineDispatcher = get(InstanceName.IO_DISPATCHER),
                developerRepository = get(),
                sessionDataStore = get(),
                applicationSession = get(),
                configRepository = get(),
                sharedPrefsDataStore = get(),
            )
        }

        viewModel {
            PayPalViewModel(
                coroutineDispatcher = get(InstanceName.IO_DISPATCHER),
                accountRepository = get(),
                applicationSession = get(),
            )
        }

        viewModel {
            CreditCardViewModel(
                coroutineDispatcher = get(InstanceName.IO_DISPATCHER),
                accountRepository = get(),
                applicationSession = get(),
            )
        }

        viewModel {
            GooglePayViewModel(
                coroutineDispatcher = get(InstanceName.IO_DISPATCHER),
                accountRepository = get(),
                applicationSession = get(),
                appAssetManagerRepository = get(),
            )
        }

        viewModel {
            RecommendedProductsViewModel(
                coroutineDispatcher = get(InstanceName.IO_DISPATCHER),
                catalogRepository = get(),
                productInfoDao = get(),
            )
        }

        // Declared with single rather than viewModel, so one factory instance is shared by every
        // injection point. Its parameters come only from the first resolution. Parameters passed
        // on any later request are ignored.
        single<ViewModelProvider.Factory> { AddressViewModelFactoryDefinition(this, it) }
    }
}
