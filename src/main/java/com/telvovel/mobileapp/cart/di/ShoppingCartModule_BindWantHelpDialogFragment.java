/*
 * Declares a member-injection subcomponent for WantHelpDialogFragment and maps its factory under
 * that fragment's class.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.fragment.WantHelpDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ShoppingCartModule_BindWantHelpDialogFragment.WantHelpDialogFragmentSubcomponent.class
)
public abstract class ShoppingCartModule_BindWantHelpDialogFragment {
  private ShoppingCartModule_BindWantHelpDialogFragment() {}

  /**
   * The same key is bound by ShoppingCartModuleKt_BindWantHelpDialogFragment, so installing both
   * modules in one component makes Dagger report a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(WantHelpDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WantHelpDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WantHelpDialogFragmentSubcomponent extends AndroidInjector<WantHelpDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WantHelpDialogFragment> {}
  }
}
