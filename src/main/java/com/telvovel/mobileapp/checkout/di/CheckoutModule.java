/*
 * Builds the checkout screen's dependency graph. It adds ActivityModule's bindings, exposes the
 * CheckoutActivity as the activity-qualified Context, and supplies a ProductsController built on
 * that Context. Each @ContributesAndroidInjector method registers one fragment or dialog class, so
 * that when that screen asks to be injected, a child subcomponent of this graph fills its fields.
 * The matching CheckoutModule_Bind… module declares that subcomponent and its map entry. The
 * CheckoutActivity itself must already be bound in the graph before anything asking for the
 * qualified Context can be built.
 */
package com.telvovel.mobileapp.checkout.di;

import android.content.Context;

import com.app.telvovel.adapters.ProductsController;
import com.telvovel.mobileapp.cart.dialog.ApplyGiftCertificateDialog;
import com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialog;
import com.telvovel.mobileapp.cart.fragment.EmptyShoppingCartFragmentKt;
import com.telvovel.mobileapp.checkout.activity.CheckoutActivity;
import com.telvovel.mobileapp.checkout.dialog.CheckoutAddressBookDialog;
import com.telvovel.mobileapp.checkout.dialog.CheckoutApplyCouponDialog;
import com.telvovel.mobileapp.checkout.dialog.CheckoutCommentsDialog;
import com.telvovel.mobileapp.checkout.dialog.CheckoutPaymentMethodsDialog;
import com.telvovel.mobileapp.checkout.dialog.CheckoutShippingMethodsDialog;
import com.telvovel.mobileapp.checkout.dialog.GuestCheckoutEmailDialog;
import com.telvovel.mobileapp.checkout.dialog.ItarCertificationPlaceOrderAlertDialog;
import com.telvovel.mobileapp.checkout.dialog.ItarCertificationSkipAlertDialog;
import com.telvovel.mobileapp.checkout.dialog.PurchaseRestrictionDialog;
import com.telvovel.mobileapp.checkout.fragment.CheckoutConfirmationFragment;
import com.telvovel.mobileapp.checkout.fragment.GuestEmailCheckoutFragment;
import com.telvovel.mobileapp.checkout.fragment.GuestPaymentCheckoutFragment;
import com.telvovel.mobileapp.checkout.fragment.GuestShippingCheckoutFragment;
import com.telvovel.mobileapp.checkout.fragment.ReviewCheckoutFragment;
import com.telvovel.mobileapp.internal.di.modules.ActivityModule;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.di.scope.PerActivity;
import com.telvovel.opcart.android.base.manager.PicturesManager;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

/**
 * Including ActivityModule means any component that installs CheckoutModule also gets
 * ActivityModule's bindings, and a binding declared in both places would fail the Dagger build as
 * a duplicate.
 */
@Module(
    includes = {
        ActivityModule.class
    }
)
public abstract class CheckoutModule {

    // Aliases the CheckoutActivity instance as the @ActivityContext Context without a method body,
    // and @PerActivity keeps one instance for the component's lifetime. Requests for an
    // unqualified Context do not match this binding.
    @Binds
    @ActivityContext
    @PerActivity
    abstract Context provideContext(CheckoutActivity activity);

    // Each subcomponent below has no modules of its own, so the screen can use only bindings
    // visible here or in the parent graph, such as ProductsController. Registering the same class
    // twice would clash in the injector map.
    @ContributesAndroidInjector
    abstract GuestEmailCheckoutFragment bindGuestEmailCheckoutFragment();

    @ContributesAndroidInjector
    abstract GuestShippingCheckoutFragment bindGuestShippingCheckoutFragment();

    @ContributesAndroidInjector
    abstract GuestPaymentCheckoutFragment bindGuestPaymentCheckoutFragment();

    @ContributesAndroidInjector
    abstract CheckoutConfirmationFragment bindCheckoutConfirmationFragment();

    @ContributesAndroidInjector
    abstract PurchaseRestrictionDialog bindPurchaseRestrictionDialog();

    @ContributesAndroidInjector
    abstract EmptyShoppingCartFragmentKt bindEmptyShoppingCartFragmentKt();

    @ContributesAndroidInjector
    abstract CheckoutAddressBookDialog bindCheckoutAddressBookDialog();

    @ContributesAndroidInjector
    abstract ReviewCheckoutFragment bindReviewCheckoutFragment();

    @ContributesAndroidInjector
    abstract CheckoutApplyCouponDialog bindApplyCouponDialog();

    @ContributesAndroidInjector
    abstract ApplyGiftCertificateDialog bindApplyGiftCertificateDialog();

    @ContributesAndroidInjector
    abstract ShippingCalculatorDialog bindShippingCalculatorDialog();

    @ContributesAndroidInjector
    abstract CheckoutShippingMethodsDialog bindShippingMethodsDialog();

    @ContributesAndroidInjector
    abstract CheckoutPaymentMethodsDialog bindCheckoutPaymentMethodsDialog();

    @ContributesAndroidInjector
    abstract CheckoutCommentsDialog bindCheckoutCommentsDialog();

    @ContributesAndroidInjector
    abstract ItarCertificationPlaceOrderAlertDialog bindItarCertificationPlaceOrderAlertDialog();

    @ContributesAndroidInjector
    abstract GuestCheckoutEmailDialog bindGuestCheckoutEmailDialog();

    @ContributesAndroidInjector
    abstract ItarCertificationSkipAlertDialog bindItarCertificationSkipAlertDialog();

    // Unscoped, so each injection site gets a fresh controller, and being static it needs no
    // module instance. It is tied to the activity Context, not the application.
    @Provides
    static ProductsController providesProductsController(@ActivityContext Context context, PicturesManager picturesManager) {
        return new ProductsController(context, picturesManager);
    }

}
