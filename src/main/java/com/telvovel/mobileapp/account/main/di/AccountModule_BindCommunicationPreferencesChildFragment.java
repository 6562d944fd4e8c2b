/*
 * Binds a subcomponent factory for CommunicationPreferencesChildFragment into the class-keyed
 * injector map. That fragment gets its own injector, built from the enclosing component's bindings
 * and separate from the parent preferences fragment's entry.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.communication.preferences.child.fragment.CommunicationPreferencesChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AccountModule_BindCommunicationPreferencesChildFragment.CommunicationPreferencesChildFragmentSubcomponent.class
)
public abstract class AccountModule_BindCommunicationPreferencesChildFragment {
  private AccountModule_BindCommunicationPreferencesChildFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommunicationPreferencesChildFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunicationPreferencesChildFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CommunicationPreferencesChildFragmentSubcomponent
      extends AndroidInjector<CommunicationPreferencesChildFragment> {
    /**
     * Dagger implements this interface; calling create with a fragment returns a subcomponent
     * whose inject then fills that same fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunicationPreferencesChildFragment> {}
  }
}
