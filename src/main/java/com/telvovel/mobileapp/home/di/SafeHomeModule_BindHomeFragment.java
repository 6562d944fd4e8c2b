/*
 * Binds the HomeFragmentKt subcomponent factory into Dagger's injector map under
 * HomeFragmentKt.class. HomeModuleKt_BindHomeFragment uses the same key, so a single component can
 * install only one of these two modules without a duplicate map key error.
 */
package com.telvovel.mobileapp.home.di;

import com.telvovel.mobileapp.home.fragment.HomeFragmentKt;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SafeHomeModule_BindHomeFragment.HomeFragmentKtSubcomponent.class
)
public abstract class SafeHomeModule_BindHomeFragment {
  private SafeHomeModule_BindHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragmentKt.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentKtSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeFragmentKtSubcomponent extends AndroidInjector<HomeFragmentKt> {
    @Subcomponent.Factory
     interface Factory extends AndroidInjector.Factory<HomeFragmentKt> {}
  }
}
