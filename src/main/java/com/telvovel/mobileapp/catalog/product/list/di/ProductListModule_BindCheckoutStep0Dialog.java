/*
 * Lets CheckoutStep0Dialog be injected. The subcomponent factory for the dialog is stored in the
 * injector map under the dialog's class, and the injector finds it there each time a
 * CheckoutStep0Dialog instance is injected.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.dialog.CheckoutStep0Dialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of {@link
 * ProductListModule}.
 */
@dagger.Module(subcomponents = ProductListModule_BindCheckoutStep0Dialog.CheckoutStep0DialogSubcomponent.class)
public abstract class ProductListModule_BindCheckoutStep0Dialog {
  private ProductListModule_BindCheckoutStep0Dialog() {}

  /**
   * The lookup uses the exact runtime class, so a subclass of CheckoutStep0Dialog would need its
   * own entry; a second entry under the same key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckoutStep0Dialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutStep0DialogSubcomponent.Factory builder);

  @Subcomponent
  public interface CheckoutStep0DialogSubcomponent extends AndroidInjector<CheckoutStep0Dialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CheckoutStep0Dialog> {}
  }
}
