/*
 * Puts SecuritySettingsFragment's class in Dagger's injector map, tied to a factory that builds
 * the subcomponent that injects the fragment.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.securitysettings.fragment.SecuritySettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module nests it under the installing component, so it can
 * reach that component's bindings.
 */
@dagger.Module(subcomponents = AccountModule_BindSecuritySettingsFragment.SecuritySettingsFragmentSubcomponent.class)
public abstract class AccountModule_BindSecuritySettingsFragment {
  private AccountModule_BindSecuritySettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SecuritySettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecuritySettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SecuritySettingsFragmentSubcomponent
      extends AndroidInjector<SecuritySettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecuritySettingsFragment> {}
  }
}
