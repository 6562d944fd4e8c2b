/*
 * Binds WantHelpFragment's class to a subcomponent factory that injects the fragment's members.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.fragment.WantHelpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ShoppingCartModule_BindWantHelpFragment.WantHelpFragmentSubcomponent.class
)
public abstract class ShoppingCartModule_BindWantHelpFragment {
  private ShoppingCartModule_BindWantHelpFragment() {}

  /**
   * ShoppingCartModuleKt_BindWantHelpFragment binds this same key, so only one of the two can be
   * installed in a component.
   */
  @Binds
  @IntoMap
  @ClassKey(WantHelpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WantHelpFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WantHelpFragmentSubcomponent extends AndroidInjector<WantHelpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WantHelpFragment> {}
  }
}
