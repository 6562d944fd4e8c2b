/*
 * Lets ProductSelectedVariantFragment receive @Inject members via dagger.android. The @Binds
 * method files this module's subcomponent factory in the injector map under the fragment's class.
 * Injecting a fragment looks that class up, creates a subcomponent through the factory and injects
 * the fragment with it.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductSelectedVariantFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductSelectedVariantFragment.ProductSelectedVariantFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductSelectedVariantFragment {
  /**
   * The private constructor keeps the module from being instantiated; Dagger only reads its
   * abstract binding.
   */
  private ProductListModule_BindProductSelectedVariantFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductSelectedVariantFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductSelectedVariantFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductSelectedVariantFragmentSubcomponent extends AndroidInjector<ProductSelectedVariantFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductSelectedVariantFragment> {}
  }
}
