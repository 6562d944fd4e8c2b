/*
 * Contributes ShippingCalculatorDialog to the class-keyed map of injector factories. A fresh
 * subcomponent is built for each dialog instance passed in.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ShoppingCartModule_BindShippingCalculatorDialog.ShippingCalculatorDialogSubcomponent.class
)
public abstract class ShoppingCartModule_BindShippingCalculatorDialog {
  private ShoppingCartModule_BindShippingCalculatorDialog() {}

  @Binds
  @IntoMap
  @ClassKey(ShippingCalculatorDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShippingCalculatorDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface ShippingCalculatorDialogSubcomponent extends AndroidInjector<ShippingCalculatorDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShippingCalculatorDialog> {}
  }
}
