/*
 * Makes RmaConfirmationFragment injectable through dagger.android. Its subcomponent Factory is
 * contributed to the class-keyed map of AndroidInjector factories, and the dispatching injector
 * looks it up by the fragment's runtime class.
 */
package com.telvovel.mobileapp.rma.di;

import com.telvovel.mobileapp.rma.fragment.RmaConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RmaModule_BindRmaConfirmationFragment.RmaConfirmationFragmentSubcomponent.class
)
public abstract class RmaModule_BindRmaConfirmationFragment {
  private RmaModule_BindRmaConfirmationFragment() {
  }

  /**
   * The ClassKey must name the exact fragment class, because lookup in the map uses the instance's
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(RmaConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RmaConfirmationFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates an AndroidInjector for one fragment instance through Factory.create.
   */
  @Subcomponent
  public interface RmaConfirmationFragmentSubcomponent extends AndroidInjector<RmaConfirmationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RmaConfirmationFragment> {
    }
  }
}
