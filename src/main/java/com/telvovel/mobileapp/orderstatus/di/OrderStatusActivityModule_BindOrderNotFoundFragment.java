/*
 * Registers the injector subcomponent for OrderNotFoundFragment and adds its factory to the map
 * that dagger.android reads, keyed by fragment class, when it injects fragments.
 */
package com.telvovel.mobileapp.orderstatus.di;

import com.telvovel.mobileapp.orderstatus.check.customer.fragment.OrderNotFoundFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OrderStatusActivityModule_BindOrderNotFoundFragment.OrderNotFoundFragmentSubcomponent.class)
public abstract class OrderStatusActivityModule_BindOrderNotFoundFragment {
  private OrderStatusActivityModule_BindOrderNotFoundFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrderNotFoundFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderNotFoundFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderNotFoundFragmentSubcomponent extends AndroidInjector<OrderNotFoundFragment> {
    /**
     * The factory takes the fragment instance and returns the subcomponent that injects it; this
     * factory is the value stored in the map above.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderNotFoundFragment> {}
  }
}
