/*
 * Maps CheckoutAddressBookDialog to a subcomponent factory. When the dialog asks for injection,
 * the factory receives that instance, builds a subcomponent beneath the checkout graph, and
 * injects its members.
 */
package com.telvovel.mobileapp.checkout.di;

import com.telvovel.mobileapp.checkout.dialog.CheckoutAddressBookDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutModule_BindCheckoutAddressBookDialog.CheckoutAddressBookDialogSubcomponent.class)
public abstract class CheckoutModule_BindCheckoutAddressBookDialog {
  private CheckoutModule_BindCheckoutAddressBookDialog() {}

  @Binds
  @IntoMap
  @ClassKey(CheckoutAddressBookDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutAddressBookDialogSubcomponent.Factory builder);

  /**
   * No modules are listed, so the dialog can only receive bindings that the parent component
   * already exposes.
   */
  @Subcomponent
  public interface CheckoutAddressBookDialogSubcomponent
      extends AndroidInjector<CheckoutAddressBookDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutAddressBookDialog> {}
  }
}
