/*
 * Registers the injector for ShoppingCartApplyCouponDialog. Its factory is placed in the
 * dagger.android map under the dialog's class, and a per-instance subcomponent fills its injected
 * fields.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.dialog.ShoppingCartApplyCouponDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ShoppingCartModule_BindShoppingCartApplyCouponDialog.ShoppingCartApplyCouponDialogSubcomponent.class
)
public abstract class ShoppingCartModule_BindShoppingCartApplyCouponDialog {
  private ShoppingCartModule_BindShoppingCartApplyCouponDialog() {}

  @Binds
  @IntoMap
  @ClassKey(ShoppingCartApplyCouponDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingCartApplyCouponDialogSubcomponent.Factory builder);

  /**
   * No bindings are declared inside this subcomponent, so every dependency of the dialog comes
   * from the parent component that installs this module.
   */
  @Subcomponent
  public interface ShoppingCartApplyCouponDialogSubcomponent extends AndroidInjector<ShoppingCartApplyCouponDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShoppingCartApplyCouponDialog> {}
  }
}
