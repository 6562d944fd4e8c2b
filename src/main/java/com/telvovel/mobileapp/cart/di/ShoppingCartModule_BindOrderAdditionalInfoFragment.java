/*
 * Makes OrderAdditionalInfoFragment injectable through dagger.android by keying a subcomponent
 * factory to its class.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.fragment.OrderAdditionalInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ShoppingCartModule_BindOrderAdditionalInfoFragment.OrderAdditionalInfoFragmentSubcomponent.class
)
public abstract class ShoppingCartModule_BindOrderAdditionalInfoFragment {
  private ShoppingCartModule_BindOrderAdditionalInfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrderAdditionalInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderAdditionalInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderAdditionalInfoFragmentSubcomponent extends AndroidInjector<OrderAdditionalInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderAdditionalInfoFragment> {}
  }
}
