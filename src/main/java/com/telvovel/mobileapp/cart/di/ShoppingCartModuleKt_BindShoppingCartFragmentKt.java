/*
 * Lets ShoppingCartFragmentKt be injected through dagger.android. A child subcomponent is declared
 * for the fragment, and its factory is added to the injector map under the fragment's class.
 * Injection resolves the factory from the fragment's runtime class, then builds the subcomponent
 * and fills the fragment's fields.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.fragment.ShoppingCartFragmentKt;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { ShoppingCartModuleKt_BindShoppingCartFragmentKt.ShoppingCartFragmentKtSubcomponent.class })
public abstract class ShoppingCartModuleKt_BindShoppingCartFragmentKt {
  private ShoppingCartModuleKt_BindShoppingCartFragmentKt() {
  }

  // If this module is not installed, the fragment finds no injector for its class when it requests
  // injection.
  @Binds
  @IntoMap
  @ClassKey(ShoppingCartFragmentKt.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingCartFragmentKtSubcomponent.Factory builder);

  @Subcomponent
  public interface ShoppingCartFragmentKtSubcomponent extends AndroidInjector<ShoppingCartFragmentKt> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShoppingCartFragmentKt> {
    }
  }
}
