/*
 * Registers CheckoutShippingMethodsDialog with dagger.android. This module's subcomponent factory
 * is placed in the class-keyed injector map under the dialog's class. Injecting the dialog
 * retrieves it, creates a subcomponent for that instance and sets the dialog's @Inject fields.
 */
package com.telvovel.mobileapp.checkout.di;

import com.telvovel.mobileapp.checkout.dialog.CheckoutShippingMethodsDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutModule_BindShippingMethodsDialog.CheckoutShippingMethodsDialogSubcomponent.class)
public abstract class CheckoutModule_BindShippingMethodsDialog {
  private CheckoutModule_BindShippingMethodsDialog() {}

  @Binds
  @IntoMap
  @ClassKey(CheckoutShippingMethodsDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutShippingMethodsDialogSubcomponent.Factory builder);

  /**
   * Each injection of the dialog gets its own subcomponent.
   */
  @Subcomponent
  public interface CheckoutShippingMethodsDialogSubcomponent
      extends AndroidInjector<CheckoutShippingMethodsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutShippingMethodsDialog> {}
  }
}
