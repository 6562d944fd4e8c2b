/*
 * Gives OrderDetailsFragment an entry in Dagger's injector map, where the fragment's class selects
 * the factory for the subcomponent that injects it.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_BindOrderDetailsFragment.OrderDetailsFragmentSubcomponent.class)
public abstract class AccountModule_BindOrderDetailsFragment {
  private AccountModule_BindOrderDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrderDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderDetailsFragmentSubcomponent extends AndroidInjector<OrderDetailsFragment> {
    /**
     * Dagger supplies the implementation; each create call takes one fragment instance and returns
     * a subcomponent that injects that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderDetailsFragment> {}
  }
}
