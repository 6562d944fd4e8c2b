/*
 * Makes CommunicationPreferencesParentFragment injectable through the class-keyed map of
 * AndroidInjector.Factory values by filing its subcomponent factory there. The subcomponent has no
 * modules and relies on its parent's bindings.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.communication.preferences.parent.fragment.CommunicationPreferencesParentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AccountModule_BindCommunicationPreferencesParentFragment.CommunicationPreferencesParentFragmentSubcomponent.class
)
public abstract class AccountModule_BindCommunicationPreferencesParentFragment {
  private AccountModule_BindCommunicationPreferencesParentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommunicationPreferencesParentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunicationPreferencesParentFragmentSubcomponent.Factory builder);

  /**
   * Each factory call builds a new subcomponent for the given fragment instance, and the
   * subcomponent carries no scope annotation of its own.
   */
  @Subcomponent
  public interface CommunicationPreferencesParentFragmentSubcomponent
      extends AndroidInjector<CommunicationPreferencesParentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunicationPreferencesParentFragment> {}
  }
}
