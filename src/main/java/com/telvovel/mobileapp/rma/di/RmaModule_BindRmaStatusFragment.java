/*
 * Puts RmaStatusFragment's subcomponent Factory into the class-keyed map of AndroidInjector
 * factories. This lets the dispatching injector inject the fragment when it requests injection.
 */
package com.telvovel.mobileapp.rma.di;

import com.telvovel.mobileapp.rma.fragment.RmaStatusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RmaModule_BindRmaStatusFragment.RmaStatusFragmentSubcomponent.class
)
public abstract class RmaModule_BindRmaStatusFragment {
  private RmaModule_BindRmaStatusFragment() {
  }

  /**
   * Keyed by RmaStatusFragment.class; a subclass instance would look up its own class and not
   * match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RmaStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RmaStatusFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RmaStatusFragmentSubcomponent extends AndroidInjector<RmaStatusFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RmaStatusFragment> {
    }
  }
}
