/*
 * Registers, under AboutFragment's class key, the factory of a subcomponent that injects
 * AboutFragment instances. The subcomponent declares no modules, so it takes every binding from
 * its parent component.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.about.fragment.AboutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AccountModule_BindAboutFragment.AboutFragmentSubcomponent.class
)
public abstract class AccountModule_BindAboutFragment {
  /**
   * Private, since the class only carries Dagger declarations and is never instantiated.
   */
  private AccountModule_BindAboutFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
