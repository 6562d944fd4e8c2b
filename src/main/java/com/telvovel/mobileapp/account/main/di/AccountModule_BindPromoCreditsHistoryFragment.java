/*
 * Makes PromoCreditsHistoryFragment injectable through Dagger's injector map: its class is the
 * lookup key, and the value is a factory for the subcomponent that injects it.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.promocredit.fragment.PromoCreditsHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_BindPromoCreditsHistoryFragment.PromoCreditsHistoryFragmentSubcomponent.class)
public abstract class AccountModule_BindPromoCreditsHistoryFragment {
  private AccountModule_BindPromoCreditsHistoryFragment() {}

  /**
   * Binds the concrete subcomponent factory into the map as a wildcard AndroidInjector.Factory,
   * and needs no method body.
   */
  @Binds
  @IntoMap
  @ClassKey(PromoCreditsHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromoCreditsHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PromoCreditsHistoryFragmentSubcomponent
      extends AndroidInjector<PromoCreditsHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromoCreditsHistoryFragment> {}
  }
}
