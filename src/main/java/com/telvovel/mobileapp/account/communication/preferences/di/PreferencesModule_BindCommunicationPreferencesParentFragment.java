/*
 * Registers the parent preferences fragment with dagger-android. The factory of a subcomponent
 * that can inject only CommunicationPreferencesParentFragment is added to the class-keyed injector
 * map, which a DispatchingAndroidInjector reads when such a fragment asks to be injected.
 */
package com.telvovel.mobileapp.account.communication.preferences.di;

import com.telvovel.mobileapp.account.communication.preferences.parent.fragment.CommunicationPreferencesParentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PreferencesModule_BindCommunicationPreferencesParentFragment.CommunicationPreferencesParentFragmentSubcomponent.class)
public abstract class PreferencesModule_BindCommunicationPreferencesParentFragment {
  /**
   * Private and abstract, so the class is never instantiated and serves only through its
   * annotations.
   */
  private PreferencesModule_BindCommunicationPreferencesParentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommunicationPreferencesParentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunicationPreferencesParentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CommunicationPreferencesParentFragmentSubcomponent
      extends AndroidInjector<CommunicationPreferencesParentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunicationPreferencesParentFragment> {}
  }
}
