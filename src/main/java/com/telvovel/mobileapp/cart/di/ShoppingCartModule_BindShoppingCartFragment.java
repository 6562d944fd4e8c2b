/*
 * Provides the class-keyed injector factory that dagger.android uses to inject
 * ShoppingCartFragment's members through a dedicated subcomponent.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.fragment.ShoppingCartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ShoppingCartModule_BindShoppingCartFragment.ShoppingCartFragmentSubcomponent.class
)
public abstract class ShoppingCartModule_BindShoppingCartFragment {
  private ShoppingCartModule_BindShoppingCartFragment() {}

  /**
   * Lookup matches the exact runtime class, so a subclass of ShoppingCartFragment would need its
   * own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ShoppingCartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShoppingCartFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShoppingCartFragmentSubcomponent extends AndroidInjector<ShoppingCartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShoppingCartFragment> {}
  }
}
