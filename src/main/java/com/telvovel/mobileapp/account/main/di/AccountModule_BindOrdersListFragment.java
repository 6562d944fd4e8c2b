/*
 * Adds OrdersListFragment to the injector map, keyed by its class, with a factory for the
 * subcomponent that fills its injected members.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.order.history.list.fragment.OrdersListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_BindOrdersListFragment.OrdersListFragmentSubcomponent.class)
public abstract class AccountModule_BindOrdersListFragment {
  /**
   * The constructor is private, so the abstract binding holder cannot be created.
   */
  private AccountModule_BindOrdersListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrdersListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrdersListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrdersListFragmentSubcomponent extends AndroidInjector<OrdersListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrdersListFragment> {}
  }
}
