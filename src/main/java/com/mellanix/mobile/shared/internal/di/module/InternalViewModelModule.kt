package com.mellanix.mobile.shared.internal.di.module

import androidx.lifecycle.ViewModelProvider
import com.mellanix.mobile.shared.internal.appgooglepay.viewmodel.GooglePayViewModel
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
 * Registers every internal view model with Koin, plus one app-wide factory that builds them from
 * this same module.
 */
object InternalViewModelModule {

    /**
     * Each call builds a new Module, so it should be loaded once per Koin start; loading it twice
     * would register duplicate definitions.
     */
    fun get(): Module = module {
        // These constructors take no arguments, so any dependencies these view models need are not
        // passed in by this module.
        viewModel { NavigationViewModel() }
        viewModel { MenuBrandsViewModel() }
        viewModel { MenuCategoriesViewModel() }
        viewModel { MenuDepartmentsViewModel() }
        viewModel { LoginViewModel() }
        viewModel { AccountLockedViewModel() }
        viewModel { ChangePasswordWarningViewModel() }
        viewModel { RegisterViewModel() }
        viewModel { FooterViewModel() }
        viewModel { ForgotPasswordViewModel() }
        viewModel { ResetPasswordViewModel() }
        viewModel { FacebookViewModel() }
        viewModel { DeveloperViewModel() }
        viewModel { PayPalViewModel() }
        viewModel { CreditCardViewModel() }
        viewModel { GooglePayViewModel() }
        viewModel { RecommendedProductsViewModel() }
        viewModel { PaymentDialogViewModel() }
        viewModel { RestrictionViewModel() }
        viewModel { WishlistViewModel() }
        viewModel { DeleteAccountConfirmViewModel() }
        viewModel { Step0ViewModel() }

        // Bound as a single, so one factory instance is shared by every caller that asks for
        // ViewModelProvider.Factory.
        single<ViewModelProvider.Factory> {
            // this@module is the Module being built here, so the factory sees exactly the view
            // models registered above.
            createViewModelFactory(this@module)
        }
    }
}
