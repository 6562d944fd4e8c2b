/*
 * Registers an injector factory for ProductReviewFragment with dagger.android, keyed by the
 * fragment's class. At injection time the class is looked up, and the factory produces a
 * subcomponent for that fragment instance. The subcomponent then sets the fragment's @Inject
 * fields.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.review.ProductReviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductReviewFragment.ProductReviewFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductReviewFragment {
  private ProductListModule_BindProductReviewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductReviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductReviewFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent can only draw on bindings from the component
   * that installs this module.
   */
  @Subcomponent
  public interface ProductReviewFragmentSubcomponent extends AndroidInjector<ProductReviewFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductReviewFragment> {}
  }
}
