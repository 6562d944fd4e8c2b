/*
 * Lets dagger.android inject OrderCancellationFragment. The subcomponent declared here is the
 * fragment's injector, and its factory is bound into a multibound map under the fragment's class
 * key, so the injector for a given fragment can be looked up by its class.
 */
package com.telvovel.mobileapp.orderstatus.di;

import com.telvovel.mobileapp.account.orders.fragment.OrderCancellationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OrderStatusActivityModule_BindOrderCancellationFragment.OrderCancellationFragmentSubcomponent.class)
public abstract class OrderStatusActivityModule_BindOrderCancellationFragment {
  private OrderStatusActivityModule_BindOrderCancellationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrderCancellationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderCancellationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderCancellationFragmentSubcomponent extends AndroidInjector<OrderCancellationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderCancellationFragment> {}
  }
}
