/*
 * Lets ShoppingCartApplyCouponDialogKt be injected through dagger.android. The module declares a
 * child subcomponent for that dialog and puts the subcomponent's factory into the class-keyed
 * injector map. When the dialog requests injection, the factory builds the subcomponent, which can
 * use the installing component's bindings to fill the dialog's fields.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.dialog.ShoppingCartApplyCouponDialogKt;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { ShoppingCartModuleKt_BindShoppingCartApplyCouponDialogKt.ShoppingCartApplyCouponDialogKtSubcomponent.class })
public abstract class ShoppingCartModuleKt_BindShoppingCartApplyCouponDialogKt {
  private ShoppingCartModuleKt_BindShoppingCartApplyCouponDialogKt() {
  }

  // The lookup uses the exact runtime class, so only this class matches, and neither a subclass
  // nor a superclass resolves to this factory.
  @Binds
  @IntoMap
  @ClassKey(ShoppingCartApplyCouponDialogKt.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingCartApplyCouponDialogKtSubcomponent.Factory builder);

  @Subcomponent
  public interface ShoppingCartApplyCouponDialogKtSubcomponent extends AndroidInjector<ShoppingCartApplyCouponDialogKt> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShoppingCartApplyCouponDialogKt> {
    }
  }
}
