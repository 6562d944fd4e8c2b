/*
 * Lets OrderAdditionalInfoFragmentKt be injected through dagger.android. The module declares a
 * child subcomponent for the fragment and puts that subcomponent's factory into the injector map
 * under the fragment's class. Because the subcomponent is a child of the installing component, it
 * can reach all of that component's bindings.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.fragment.OrderAdditionalInfoFragmentKt;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = { ShoppingCartModuleKt_BindOrderAdditionalInfoFragmentKt.OrderAdditionalInfoFragmentKtSubcomponent.class })
public abstract class ShoppingCartModuleKt_BindOrderAdditionalInfoFragmentKt {
  private ShoppingCartModuleKt_BindOrderAdditionalInfoFragmentKt() {
  }

  // The Factory type is bound as the map value, so a subcomponent is created only when an instance
  // of this fragment requests injection.
  @Binds
  @IntoMap
  @ClassKey(OrderAdditionalInfoFragmentKt.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderAdditionalInfoFragmentKtSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderAdditionalInfoFragmentKtSubcomponent extends AndroidInjector<OrderAdditionalInfoFragmentKt> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OrderAdditionalInfoFragmentKt> {
    }
  }
}
