/*
 * Connects ManageInvitesFragment to Dagger's injector map, so the fragment's class leads to a
 * factory that creates a subcomponent to inject that fragment instance.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.referral.fragment.ManageInvitesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AccountModule_BindManageInvitesFragment.ManageInvitesFragmentSubcomponent.class)
public abstract class AccountModule_BindManageInvitesFragment {
  private AccountModule_BindManageInvitesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ManageInvitesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageInvitesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManageInvitesFragmentSubcomponent
      extends AndroidInjector<ManageInvitesFragment> {
    /**
     * Dagger implements this factory; its create method takes the fragment instance and returns
     * the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageInvitesFragment> {}
  }
}
