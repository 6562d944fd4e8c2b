/*
 * Sets up dependency injection for the shopping cart activity. It maps the activity to the
 * activity-qualified Context, adds per-class injectors for the cart's fragments and dialogs, and
 * provides a ProductsController built from that context. ActivityModule is included, so its
 * bindings join the same graph, and the per-class injectors become child subcomponents of the
 * component that installs this module.
 */
package com.telvovel.mobileapp.cart.di;

import android.content.Context;

import com.app.telvovel.adapters.ProductsController;
import com.telvovel.mobileapp.cart.activity.ShoppingCartActivity;
import com.telvovel.mobileapp.cart.dialog.ApplyGiftCertificateDialog;
import com.telvovel.mobileapp.cart.dialog.RetrieveShoppingCartDialog;
import com.telvovel.mobileapp.cart.dialog.SaveShoppingCartDialog;
import com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialog;
import com.telvovel.mobileapp.cart.dialog.ShoppingCartApplyCouponDialog;
import com.telvovel.mobileapp.cart.fragment.EmptyShoppingCartFragment;
import com.telvovel.mobileapp.cart.fragment.OrderAdditionalInfoFragment;
import com.telvovel.mobileapp.cart.fragment.ShoppingCartFragment;
import com.telvovel.mobileapp.cart.fragment.WantHelpDialogFragment;
import com.telvovel.mobileapp.cart.fragment.WantHelpFragment;
import com.telvovel.mobileapp.checkout.dialog.PurchaseRestrictionDialog;
import com.telvovel.mobileapp.internal.di.modules.ActivityModule;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.di.scope.PerActivity;
import com.telvovel.opcart.android.base.manager.PicturesManager;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@dagger.Module(includes = {ActivityModule.class})
public abstract class ShoppingCartModule {

    // Any request for an @ActivityContext Context receives the ShoppingCartActivity itself, and
    // @PerActivity holds that binding to a single instance per activity component.
    @Binds
    @PerActivity
    @ActivityContext
    abstract Context provideContext(ShoppingCartActivity shoppingCartActivity);

    // Each @ContributesAndroidInjector method creates a subcomponent keyed by the returned class,
    // so that class can inject its own members. The subcomponent also sees the bindings in this
    // module.
    @ContributesAndroidInjector
    abstract EmptyShoppingCartFragment bindEmptyShoppingCartFragment();

    @ContributesAndroidInjector
    abstract ShoppingCartFragment bindShoppingCartFragment();

    @ContributesAndroidInjector
    abstract OrderAdditionalInfoFragment bindOrderAdditionalInfoFragment();

    @ContributesAndroidInjector
    abstract SaveShoppingCartDialog bindSaveShoppingCartDialog();

    @ContributesAndroidInjector
    abstract RetrieveShoppingCartDialog bindRetrieveShoppingCartDialog();

    @ContributesAndroidInjector
    abstract ShippingCalculatorDialog bindShippingCalculatorDialog();

    @ContributesAndroidInjector
    abstract ApplyGiftCertificateDialog bindApplyGiftCertificateDialog();

    @ContributesAndroidInjector
    abstract ShoppingCartApplyCouponDialog bindShoppingCartApplyCouponDialog();

    @ContributesAndroidInjector
    abstract WantHelpFragment bindWantHelpFragment();

    @ContributesAndroidInjector
    abstract WantHelpDialogFragment bindWantHelpDialogFragment();

    @ContributesAndroidInjector
    abstract PurchaseRestrictionDialog bindPurchaseRestrictionDialog();

    // This binding has no scope, so each injection point gets a new ProductsController. Each one
    // holds the activity context and the pictures manager.
    @Provides
    static ProductsController providesProductsController(@ActivityContext Context context,
                                                         PicturesManager picturesManager) {
        return new ProductsController(context, picturesManager);
    }
}
