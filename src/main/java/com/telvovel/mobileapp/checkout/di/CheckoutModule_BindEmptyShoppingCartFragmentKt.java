/*
 * Lets EmptyShoppingCartFragmentKt, which lives in the cart package, be injected when hosted by
 * the checkout activity. The fragment's class key selects a factory whose subcomponent sits under
 * the checkout graph.
 */
package com.telvovel.mobileapp.checkout.di;

import com.telvovel.mobileapp.cart.fragment.EmptyShoppingCartFragmentKt;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutModule_BindEmptyShoppingCartFragmentKt.EmptyShoppingCartFragmentKtSubcomponent.class)
public abstract class CheckoutModule_BindEmptyShoppingCartFragmentKt {
  private CheckoutModule_BindEmptyShoppingCartFragmentKt() {}

  /**
   * Keyed by the exact class, so the fragment is found only when its runtime class matches, not
   * when a subclass is used.
   */
  @Binds
  @IntoMap
  @ClassKey(EmptyShoppingCartFragmentKt.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmptyShoppingCartFragmentKtSubcomponent.Factory builder);

  @Subcomponent
  public interface EmptyShoppingCartFragmentKtSubcomponent
      extends AndroidInjector<EmptyShoppingCartFragmentKt> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmptyShoppingCartFragmentKt> {}
  }
}
