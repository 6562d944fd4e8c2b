/*
 * Ties CheckoutPaymentMethodsDialog to its injector factory through a class-keyed map entry. A
 * dialog missing from this map cannot be injected, so this entry is what makes its @Inject fields
 * resolvable during checkout.
 */
package com.telvovel.mobileapp.checkout.di;

import com.telvovel.mobileapp.checkout.dialog.CheckoutPaymentMethodsDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutModule_BindCheckoutPaymentMethodsDialog.CheckoutPaymentMethodsDialogSubcomponent.class)
public abstract class CheckoutModule_BindCheckoutPaymentMethodsDialog {
  private CheckoutModule_BindCheckoutPaymentMethodsDialog() {}

  @Binds
  @IntoMap
  @ClassKey(CheckoutPaymentMethodsDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutPaymentMethodsDialogSubcomponent.Factory builder);

  /**
   * The subcomponent adds no bindings, so every dependency of the dialog must be satisfiable by
   * the parent checkout component.
   */
  @Subcomponent
  public interface CheckoutPaymentMethodsDialogSubcomponent
      extends AndroidInjector<CheckoutPaymentMethodsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutPaymentMethodsDialog> {}
  }
}
