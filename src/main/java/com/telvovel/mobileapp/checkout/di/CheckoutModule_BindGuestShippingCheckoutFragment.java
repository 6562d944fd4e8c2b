/*
 * Adds GuestShippingCheckoutFragment to the map of injector factories keyed by class. Its factory
 * builds a child subcomponent of the checkout graph for the given fragment instance and then
 * injects that fragment's fields.
 */
package com.telvovel.mobileapp.checkout.di;

import com.telvovel.mobileapp.checkout.fragment.GuestShippingCheckoutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutModule_BindGuestShippingCheckoutFragment.GuestShippingCheckoutFragmentSubcomponent.class)
public abstract class CheckoutModule_BindGuestShippingCheckoutFragment {
  /**
   * The private constructor stops instantiation, since this class exists only to carry module
   * annotations.
   */
  private CheckoutModule_BindGuestShippingCheckoutFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GuestShippingCheckoutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestShippingCheckoutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GuestShippingCheckoutFragmentSubcomponent
      extends AndroidInjector<GuestShippingCheckoutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuestShippingCheckoutFragment> {}
  }
}
