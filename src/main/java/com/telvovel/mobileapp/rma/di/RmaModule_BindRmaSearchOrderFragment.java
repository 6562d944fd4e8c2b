/*
 * Adds RmaSearchOrderFragment to the class-keyed map of AndroidInjector factories by binding its
 * subcomponent's Factory. This lets the dispatching injector supplied to the host activity inject
 * the fragment.
 */
package com.telvovel.mobileapp.rma.di;

import com.telvovel.mobileapp.rma.fragment.RmaSearchOrderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RmaModule_BindRmaSearchOrderFragment.RmaSearchOrderFragmentSubcomponent.class
)
public abstract class RmaModule_BindRmaSearchOrderFragment {
  private RmaModule_BindRmaSearchOrderFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RmaSearchOrderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RmaSearchOrderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RmaSearchOrderFragmentSubcomponent extends AndroidInjector<RmaSearchOrderFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RmaSearchOrderFragment> {
    }
  }
}
