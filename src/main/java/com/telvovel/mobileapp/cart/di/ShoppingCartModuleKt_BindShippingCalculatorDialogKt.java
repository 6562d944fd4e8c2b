/*
 * Registers an injector for ShippingCalculatorDialogKt. The module declares a child subcomponent
 * for that class and adds its factory to the injector map under the same class. A dispatching
 * injector then finds the factory from the instance's runtime class and builds the subcomponent to
 * inject the dialog.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialogKt;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { ShoppingCartModuleKt_BindShippingCalculatorDialogKt.ShippingCalculatorDialogKtSubcomponent.class })
public abstract class ShoppingCartModuleKt_BindShippingCalculatorDialogKt {
  private ShoppingCartModuleKt_BindShippingCalculatorDialogKt() {
  }

  // Each class key may appear only once per component, so installing this module next to another
  // binding for the same class stops the graph from building.
  @Binds
  @IntoMap
  @ClassKey(ShippingCalculatorDialogKt.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShippingCalculatorDialogKtSubcomponent.Factory builder);

  @Subcomponent
  public interface ShippingCalculatorDialogKtSubcomponent extends AndroidInjector<ShippingCalculatorDialogKt> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShippingCalculatorDialogKt> {
    }
  }
}
