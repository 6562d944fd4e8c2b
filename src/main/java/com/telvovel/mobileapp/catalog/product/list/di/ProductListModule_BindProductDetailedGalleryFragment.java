/*
 * Maps ProductDetailedGalleryFragment.class to the factory of its own subcomponent in Dagger's
 * Android injector map. Injecting the fragment then creates that subcomponent, which supplies its
 * fields from the parent graph.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.gallery.ProductDetailedGalleryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductDetailedGalleryFragment.ProductDetailedGalleryFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductDetailedGalleryFragment {
  private ProductListModule_BindProductDetailedGalleryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductDetailedGalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductDetailedGalleryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductDetailedGalleryFragmentSubcomponent extends AndroidInjector<ProductDetailedGalleryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductDetailedGalleryFragment> {}
  }
}
