/*
 * Hooks ProductsListHeaderFragment into dagger.android injection. The fragment class keys this
 * module's subcomponent factory in the injector map. Injecting the fragment retrieves the factory
 * by class and builds a subcomponent for the instance, which injects the fragment's @Inject
 * fields.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.ProductsListHeaderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductsListHeaderFragment.ProductsListHeaderFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductsListHeaderFragment {
  private ProductListModule_BindProductsListHeaderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductsListHeaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductsListHeaderFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's only job is AndroidInjector.inject on one fragment instance.
   */
  @Subcomponent
  public interface ProductsListHeaderFragmentSubcomponent extends AndroidInjector<ProductsListHeaderFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductsListHeaderFragment> {}
  }
}
