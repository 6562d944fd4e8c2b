/*
 * Lets Dagger inject FingerprintSettingFragment by mapping the fragment's class to a factory for
 * its own subcomponent, which the dispatching injector finds by that class when the fragment asks
 * to be injected.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.fingerprint.fragment.FingerprintSettingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_BindFingerprintSettingFragment.FingerprintSettingFragmentSubcomponent.class)
public abstract class AccountModule_BindFingerprintSettingFragment {
  /**
   * The constructor is private because the module holds only abstract bindings and is never
   * instantiated.
   */
  private AccountModule_BindFingerprintSettingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FingerprintSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FingerprintSettingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FingerprintSettingFragmentSubcomponent
      extends AndroidInjector<FingerprintSettingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FingerprintSettingFragment> {}
  }
}
