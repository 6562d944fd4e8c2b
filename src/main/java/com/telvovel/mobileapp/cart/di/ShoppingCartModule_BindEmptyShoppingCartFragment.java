/*
 * Maps EmptyShoppingCartFragment to the factory of a member-injection subcomponent. The
 * dispatching injector can then inject that fragment when it attaches.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.fragment.EmptyShoppingCartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ShoppingCartModule_BindEmptyShoppingCartFragment.EmptyShoppingCartFragmentSubcomponent.class
)
public abstract class ShoppingCartModule_BindEmptyShoppingCartFragment {
  private ShoppingCartModule_BindEmptyShoppingCartFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EmptyShoppingCartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmptyShoppingCartFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits every binding of the component that installs this module. Fields in
   * EmptyShoppingCartFragment can therefore request anything that parent provides.
   */
  @Subcomponent
  public interface EmptyShoppingCartFragmentSubcomponent extends AndroidInjector<EmptyShoppingCartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmptyShoppingCartFragment> {}
  }
}
