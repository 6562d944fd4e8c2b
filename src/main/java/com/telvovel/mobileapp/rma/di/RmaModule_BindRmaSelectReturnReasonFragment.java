/*
 * Registers RmaSelectReturnReasonFragment with dagger.android by putting its subcomponent Factory
 * into the map of AndroidInjector factories under the fragment's class. The dispatching injector
 * then finds the factory when the fragment requests injection.
 */
package com.telvovel.mobileapp.rma.di;

import com.telvovel.mobileapp.rma.fragment.RmaSelectReturnReasonFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RmaModule_BindRmaSelectReturnReasonFragment.RmaSelectReturnReasonFragmentSubcomponent.class
)
public abstract class RmaModule_BindRmaSelectReturnReasonFragment {
  private RmaModule_BindRmaSelectReturnReasonFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RmaSelectReturnReasonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RmaSelectReturnReasonFragmentSubcomponent.Factory builder);

  /**
   * Inherits inject from AndroidInjector, so the fragment's members are filled through this
   * subcomponent per instance.
   */
  @Subcomponent
  public interface RmaSelectReturnReasonFragmentSubcomponent extends AndroidInjector<RmaSelectReturnReasonFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RmaSelectReturnReasonFragment> {
    }
  }
}
