/*
 * Registers a Dagger subcomponent that injects the members of each WantHelpDialogFragment
 * instance. Its factory is published under the fragment's class, so the dagger.android dispatching
 * injector can find it.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.fragment.WantHelpDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ShoppingCartModuleKt_BindWantHelpDialogFragment.WantHelpDialogFragmentSubcomponent.class
)
public abstract class ShoppingCartModuleKt_BindWantHelpDialogFragment {
  private ShoppingCartModuleKt_BindWantHelpDialogFragment() {}

  /**
   * This entry goes into the multibound map of injector factories. If another module also keys
   * WantHelpDialogFragment and is installed in the same component, Dagger rejects the duplicate
   * map key.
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
