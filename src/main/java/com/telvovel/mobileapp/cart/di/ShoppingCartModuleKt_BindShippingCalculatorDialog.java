/*
 * Lets ShippingCalculatorDialog be injected through dagger.android. The module declares a child
 * subcomponent for the dialog and publishes its factory in the class-keyed injector map. At
 * runtime the dialog's class selects this factory, and the resulting subcomponent fills the
 * dialog's fields from the parent graph.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { ShoppingCartModuleKt_BindShippingCalculatorDialog.ShippingCalculatorDialogSubcomponent.class })
public abstract class ShoppingCartModuleKt_BindShippingCalculatorDialog {
  private ShoppingCartModuleKt_BindShippingCalculatorDialog() {
  }

  // ShippingCalculatorDialogKt has its own module and map key, so these two classes do not clash
  // in the map.
  @Binds
  @IntoMap
  @ClassKey(ShippingCalculatorDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShippingCalculatorDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface ShippingCalculatorDialogSubcomponent extends AndroidInjector<ShippingCalculatorDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShippingCalculatorDialog> {
    }
  }
}
