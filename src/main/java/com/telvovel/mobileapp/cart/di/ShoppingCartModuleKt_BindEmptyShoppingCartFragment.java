/*
 * Lets EmptyShoppingCartFragmentKt be injected through dagger.android. The module declares a child
 * subcomponent for that fragment and publishes its factory in the injector map. The entry's key is
 * the fragment class, so injection can resolve the factory from the fragment's runtime class.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.fragment.EmptyShoppingCartFragmentKt;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { ShoppingCartModuleKt_BindEmptyShoppingCartFragment.EmptyShoppingCartFragmentKtSubcomponent.class })
public abstract class ShoppingCartModuleKt_BindEmptyShoppingCartFragment {
  private ShoppingCartModuleKt_BindEmptyShoppingCartFragment() {
  }

  // Without this entry, injecting the fragment fails because no factory is registered for its
  // class.
  @Binds
  @IntoMap
  @ClassKey(EmptyShoppingCartFragmentKt.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmptyShoppingCartFragmentKtSubcomponent.Factory builder);

  @Subcomponent
  public interface EmptyShoppingCartFragmentKtSubcomponent extends AndroidInjector<EmptyShoppingCartFragmentKt> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EmptyShoppingCartFragmentKt> {
    }
  }
}
