/*
 * Makes GuestEmailCheckoutFragment injectable within checkout. Its class-keyed map entry leads to
 * a factory, and the subcomponent that factory creates fills the fragment's dependencies from the
 * enclosing activity graph.
 */
package com.telvovel.mobileapp.checkout.di;

import com.telvovel.mobileapp.checkout.fragment.GuestEmailCheckoutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutModule_BindGuestEmailCheckoutFragment.GuestEmailCheckoutFragmentSubcomponent.class)
public abstract class CheckoutModule_BindGuestEmailCheckoutFragment {
  private CheckoutModule_BindGuestEmailCheckoutFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GuestEmailCheckoutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestEmailCheckoutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GuestEmailCheckoutFragmentSubcomponent
      extends AndroidInjector<GuestEmailCheckoutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuestEmailCheckoutFragment> {}
  }
}
