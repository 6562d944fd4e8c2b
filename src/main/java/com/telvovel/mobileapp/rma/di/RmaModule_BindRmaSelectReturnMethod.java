/*
 * Binds the injector factory for RmaSelectReturnMethodFragment into the class-keyed
 * AndroidInjector factory map. The module and subcomponent names omit the word Fragment, but the
 * key and injected type are the fragment class.
 */
package com.telvovel.mobileapp.rma.di;

import com.telvovel.mobileapp.rma.fragment.RmaSelectReturnMethodFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RmaModule_BindRmaSelectReturnMethod.RmaSelectReturnMethodFragmentSubcomponent.class
)
public abstract class RmaModule_BindRmaSelectReturnMethod {
  private RmaModule_BindRmaSelectReturnMethod() {
  }

  /**
   * Map lookup uses the ClassKey, RmaSelectReturnMethodFragment, so the shorter module name has no
   * effect on matching.
   */
  @Binds
  @IntoMap
  @ClassKey(RmaSelectReturnMethodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RmaSelectReturnMethodFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent builds a members injector for a single fragment instance each time its
   * Factory is invoked.
   */
  @Subcomponent
  public interface RmaSelectReturnMethodFragmentSubcomponent extends AndroidInjector<RmaSelectReturnMethodFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RmaSelectReturnMethodFragment> {
    }
  }
}
