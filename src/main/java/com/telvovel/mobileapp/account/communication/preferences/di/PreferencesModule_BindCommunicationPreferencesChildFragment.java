/*
 * Registers the child preferences fragment with dagger-android. Its injector subcomponent's
 * factory goes into the map keyed by fragment class, which a DispatchingAndroidInjector reads to
 * find how to inject a CommunicationPreferencesChildFragment; the subcomponent injects only that
 * one fragment type.
 */
package com.telvovel.mobileapp.account.communication.preferences.di;

import com.telvovel.mobileapp.account.communication.preferences.child.fragment.CommunicationPreferencesChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PreferencesModule_BindCommunicationPreferencesChildFragment.CommunicationPreferencesChildFragmentSubcomponent.class)
public abstract class PreferencesModule_BindCommunicationPreferencesChildFragment {
  private PreferencesModule_BindCommunicationPreferencesChildFragment() {}

  /**
   * The lookup uses the fragment instance's concrete class, so only an exact
   * CommunicationPreferencesChildFragment matches this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunicationPreferencesChildFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunicationPreferencesChildFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CommunicationPreferencesChildFragmentSubcomponent
      extends AndroidInjector<CommunicationPreferencesChildFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunicationPreferencesChildFragment> {}
  }
}
