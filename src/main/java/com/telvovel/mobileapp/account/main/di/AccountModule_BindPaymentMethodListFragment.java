/*
 * Registers PaymentMethodListFragment for member injection: its class keys the map entry, and the
 * entry's factory creates the subcomponent used to inject the fragment.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.payment.fragment.PaymentMethodListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_BindPaymentMethodListFragment.PaymentMethodListFragmentSubcomponent.class)
public abstract class AccountModule_BindPaymentMethodListFragment {
  private AccountModule_BindPaymentMethodListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentMethodListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentMethodListFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is typed to PaymentMethodListFragment, so it injects instances of that class
   * and no other fragment type.
   */
  @Subcomponent
  public interface PaymentMethodListFragmentSubcomponent
      extends AndroidInjector<PaymentMethodListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentMethodListFragment> {}
  }
}
