/*
 * Registers GuestPaymentCheckoutFragment with a class-keyed injector factory. When the fragment
 * requests injection, the dispatching injector finds this entry by class and uses a new
 * subcomponent to inject the fragment from the checkout graph.
 */
package com.telvovel.mobileapp.checkout.di;

import com.telvovel.mobileapp.checkout.fragment.GuestPaymentCheckoutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutModule_BindGuestPaymentCheckoutFragment.GuestPaymentCheckoutFragmentSubcomponent.class)
public abstract class CheckoutModule_BindGuestPaymentCheckoutFragment {
  private CheckoutModule_BindGuestPaymentCheckoutFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GuestPaymentCheckoutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuestPaymentCheckoutFragmentSubcomponent.Factory builder);

  /**
   * Without its own modules, this subcomponent sees exactly the parent's bindings, such as the
   * activity Context and ProductsController.
   */
  @Subcomponent
  public interface GuestPaymentCheckoutFragmentSubcomponent
      extends AndroidInjector<GuestPaymentCheckoutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuestPaymentCheckoutFragment> {}
  }
}
