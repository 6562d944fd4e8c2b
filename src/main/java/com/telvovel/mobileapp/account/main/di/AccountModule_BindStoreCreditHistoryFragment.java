/*
 * Keys StoreCreditHistoryFragment's class to a subcomponent factory in the injector map, which the
 * injector resolves when the fragment asks to be injected.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.storecredit.fragment.StoreCreditHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_BindStoreCreditHistoryFragment.StoreCreditHistoryFragmentSubcomponent.class)
public abstract class AccountModule_BindStoreCreditHistoryFragment {
  private AccountModule_BindStoreCreditHistoryFragment() {}

  /**
   * If another module contributes the same class key to the same map, Dagger refuses to build the
   * graph.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreCreditHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreCreditHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StoreCreditHistoryFragmentSubcomponent
      extends AndroidInjector<StoreCreditHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreCreditHistoryFragment> {}
  }
}
