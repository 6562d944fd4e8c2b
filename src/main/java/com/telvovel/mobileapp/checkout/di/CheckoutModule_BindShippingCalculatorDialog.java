/*
 * Lets dagger.android inject ShippingCalculatorDialog. The dialog's class keys this module's
 * subcomponent factory in the injector map. Injecting the dialog looks up that factory, builds a
 * subcomponent for it and fills its @Inject members.
 */
package com.telvovel.mobileapp.checkout.di;

import com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutModule_BindShippingCalculatorDialog.ShippingCalculatorDialogSubcomponent.class)
public abstract class CheckoutModule_BindShippingCalculatorDialog {
  private CheckoutModule_BindShippingCalculatorDialog() {}

  /**
   * Only one binding per class key may exist in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ShippingCalculatorDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShippingCalculatorDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface ShippingCalculatorDialogSubcomponent
      extends AndroidInjector<ShippingCalculatorDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShippingCalculatorDialog> {}
  }
}
