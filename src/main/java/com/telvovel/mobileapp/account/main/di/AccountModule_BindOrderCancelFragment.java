/*
 * Lets the injector map find a factory for OrderCancellationFragment by its class and build the
 * subcomponent that injects the fragment.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.orders.fragment.OrderCancellationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_BindOrderCancelFragment.OrderCancellationFragmentSubcomponent.class)
public abstract class AccountModule_BindOrderCancelFragment {
  private AccountModule_BindOrderCancelFragment() {}

  /**
   * The key is OrderCancellationFragment's class; a second contribution with that key in the same
   * map makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderCancellationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderCancellationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderCancellationFragmentSubcomponent
      extends AndroidInjector<OrderCancellationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderCancellationFragment> {}
  }
}
