/*
 * Lets an injector that looks up AccountSettingsFragment's class in the map of
 * AndroidInjector.Factory values find the factory for a subcomponent dedicated to that fragment.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.settings.fragment.AccountSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AccountModule_BindAccountSettingsFragment.AccountSettingsFragmentSubcomponent.class
)
public abstract class AccountModule_BindAccountSettingsFragment {
  private AccountModule_BindAccountSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AccountSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AccountSettingsFragmentSubcomponent
      extends AndroidInjector<AccountSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountSettingsFragment> {}
  }
}
