/*
 * Registers ReviewCheckoutFragment for injection under the checkout activity. The fragment's class
 * is the map key, and the value is a factory that builds a subcomponent for it from the parent
 * graph.
 */
package com.telvovel.mobileapp.checkout.di;

import com.telvovel.mobileapp.checkout.fragment.ReviewCheckoutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CheckoutModule_BindReviewCheckoutFragment.ReviewCheckoutFragmentSubcomponent.class)
public abstract class CheckoutModule_BindReviewCheckoutFragment {
  private CheckoutModule_BindReviewCheckoutFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReviewCheckoutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewCheckoutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReviewCheckoutFragmentSubcomponent
      extends AndroidInjector<ReviewCheckoutFragment> {
    /**
     * A Factory here, rather than a Builder, takes the fragment as its single create argument.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewCheckoutFragment> {}
  }
}
