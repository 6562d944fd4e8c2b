/*
 * Makes OrderDetailsFragment injectable through dagger.android by declaring its injector
 * subcomponent and adding that subcomponent's factory to the class-keyed injector-factory map.
 */
package com.telvovel.mobileapp.orderstatus.di;

import com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OrderStatusActivityModule_BindOrderDetailsFragment.OrderDetailsFragmentSubcomponent.class)
public abstract class OrderStatusActivityModule_BindOrderDetailsFragment {
  private OrderStatusActivityModule_BindOrderDetailsFragment() {}

  /**
   * The map holds one entry per class key; a second binding for the same ClassKey in the same map
   * would be a duplicate key and fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderDetailsFragmentSubcomponent extends AndroidInjector<OrderDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderDetailsFragment> {}
  }
}
