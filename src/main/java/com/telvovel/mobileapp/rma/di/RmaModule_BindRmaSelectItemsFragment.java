/*
 * Contributes RmaSelectItemsFragment's subcomponent Factory to the map of AndroidInjector
 * factories keyed by class. The dispatching injector resolves the fragment's injector from this
 * map when the fragment asks to be injected.
 */
package com.telvovel.mobileapp.rma.di;

import com.telvovel.mobileapp.rma.fragment.RmaSelectItemsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RmaModule_BindRmaSelectItemsFragment.RmaSelectItemsFragmentSubcomponent.class
)
public abstract class RmaModule_BindRmaSelectItemsFragment {
  private RmaModule_BindRmaSelectItemsFragment() {
  }

  /**
   * Exactly one entry under RmaSelectItemsFragment's key; a duplicate key elsewhere in the same
   * graph would be rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(RmaSelectItemsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RmaSelectItemsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RmaSelectItemsFragmentSubcomponent extends AndroidInjector<RmaSelectItemsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RmaSelectItemsFragment> {
    }
  }
}
