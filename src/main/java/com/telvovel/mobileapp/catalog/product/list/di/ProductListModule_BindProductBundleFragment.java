/*
 * Lets Dagger's Android injection reach ProductBundleFragment by mapping its class to the factory
 * of ProductBundleFragmentSubcomponent. Without this entry, injecting that fragment would find no
 * factory for its class.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductBundleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductBundleFragment.ProductBundleFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductBundleFragment {
  private ProductListModule_BindProductBundleFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductBundleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductBundleFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent names no modules, so everything the fragment injects must come from the
   * parent component.
   */
  @Subcomponent
  public interface ProductBundleFragmentSubcomponent extends AndroidInjector<ProductBundleFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductBundleFragment> {}
  }
}
