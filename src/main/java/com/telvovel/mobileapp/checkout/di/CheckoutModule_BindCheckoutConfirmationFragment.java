/*
 * Registers CheckoutConfirmationFragment for member injection within the checkout activity's
 * graph. Looking up its class in the injector map yields a factory that wraps the fragment in a
 * subcomponent and injects it.
 */
package com.telvovel.mobileapp.checkout.di;

import com.telvovel.mobileapp.checkout.fragment.CheckoutConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutModule_BindCheckoutConfirmationFragment.CheckoutConfirmationFragmentSubcomponent.class)
public abstract class CheckoutModule_BindCheckoutConfirmationFragment {
  private CheckoutModule_BindCheckoutConfirmationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CheckoutConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CheckoutConfirmationFragmentSubcomponent
      extends AndroidInjector<CheckoutConfirmationFragment> {
    /**
     * create(instance) comes from AndroidInjector.Factory, and the returned injector is used once
     * for that one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutConfirmationFragment> {}
  }
}
