/*
 * Adds a map entry keyed by ProductAddedToCartFragment.class that points to the factory of its
 * subcomponent. When Dagger's Android injection meets that fragment, it uses this factory to build
 * the injector that fills the fragment's fields.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductAddedToCartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductAddedToCartFragment.ProductAddedToCartFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductAddedToCartFragment {
  private ProductListModule_BindProductAddedToCartFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductAddedToCartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductAddedToCartFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductAddedToCartFragmentSubcomponent extends AndroidInjector<ProductAddedToCartFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductAddedToCartFragment> {}
  }
}
