/*
 * Registers an AndroidInjector subcomponent for HelpCenterHtmlPageFragment by binding its Factory
 * into Dagger's class-keyed injector map under HelpCenterHtmlPageFragment.class. A
 * DispatchingAndroidInjector can then look the fragment up by class and create its injector.
 */
package com.telvovel.mobileapp.helpcenter.di;

import com.telvovel.mobileapp.helpcenter.fragment.HelpCenterHtmlPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HelpCenterActivityModule_BindHelpCenterHtmlPageFragment.HelpCenterHtmlPageFragmentSubcomponent.class
)
public abstract class HelpCenterActivityModule_BindHelpCenterHtmlPageFragment {
  private HelpCenterActivityModule_BindHelpCenterHtmlPageFragment() {}

  /**
   * The key is the fragment class itself, and a second binding with the same key would make Dagger
   * reject the map for a duplicate entry.
   */
  @Binds
  @IntoMap
  @ClassKey(HelpCenterHtmlPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HelpCenterHtmlPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HelpCenterHtmlPageFragmentSubcomponent extends
      AndroidInjector<HelpCenterHtmlPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpCenterHtmlPageFragment> {}
  }
}
