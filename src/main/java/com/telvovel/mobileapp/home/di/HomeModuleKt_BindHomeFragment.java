/*
 * Registers the HomeFragmentKt subcomponent's factory in Dagger's injector map under the key
 * HomeFragmentKt.class, so android injection for that fragment finds its injector there. The
 * private constructor and abstract methods keep the module from being instantiated.
 */
package com.telvovel.mobileapp.home.di;

import com.telvovel.mobileapp.home.fragment.HomeFragmentKt;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = HomeModuleKt_BindHomeFragment.HomeFragmentKtSubcomponent.class
)
public abstract class HomeModuleKt_BindHomeFragment {
  private HomeModuleKt_BindHomeFragment() {}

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
