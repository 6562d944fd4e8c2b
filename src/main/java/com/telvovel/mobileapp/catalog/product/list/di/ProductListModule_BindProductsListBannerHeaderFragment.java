/*
 * Provides dagger.android injection for ProductsListBannerHeaderFragment. The fragment's class
 * keys this module's subcomponent factory in the injector map. When the fragment is injected, that
 * factory is found by class and creates the subcomponent, which populates the fragment's @Inject
 * members.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.ProductsListBannerHeaderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductsListBannerHeaderFragment.ProductsListBannerHeaderFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductsListBannerHeaderFragment {
  private ProductListModule_BindProductsListBannerHeaderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductsListBannerHeaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductsListBannerHeaderFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so it injects the fragment only from bindings visible in
   * the parent graph.
   */
  @Subcomponent
  public interface ProductsListBannerHeaderFragmentSubcomponent extends AndroidInjector<ProductsListBannerHeaderFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductsListBannerHeaderFragment> {}
  }
}
