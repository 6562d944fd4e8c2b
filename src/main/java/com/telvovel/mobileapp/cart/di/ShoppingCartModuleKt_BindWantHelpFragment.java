/*
 * Declares the subcomponent that injects WantHelpFragment's fields and publishes its factory under
 * the fragment's class key.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.fragment.WantHelpFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ShoppingCartModuleKt_BindWantHelpFragment.WantHelpFragmentSubcomponent.class
)
public abstract class ShoppingCartModuleKt_BindWantHelpFragment {
  private ShoppingCartModuleKt_BindWantHelpFragment() {}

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
