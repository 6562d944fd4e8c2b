/*
 * Registers an AndroidInjector subcomponent for HelpCenterFragment by binding its Factory into
 * Dagger's class-keyed injector map under HelpCenterFragment.class. A DispatchingAndroidInjector
 * can then find the fragment's class in that map and build an injector for it.
 */
package com.telvovel.mobileapp.helpcenter.di;

import com.telvovel.mobileapp.helpcenter.fragment.HelpCenterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HelpCenterActivityModule_BindHelpCenterFragment.HelpCenterFragmentSubcomponent.class
)
public abstract class HelpCenterActivityModule_BindHelpCenterFragment {
  private HelpCenterActivityModule_BindHelpCenterFragment() {}

  /**
   * A second binding under the same ClassKey would make Dagger reject the map for a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(HelpCenterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HelpCenterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HelpCenterFragmentSubcomponent extends AndroidInjector<HelpCenterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpCenterFragment> {}
  }
}
