/*
 * Adds ProductsListFragment to dagger.android's injector map. Its class is the key for the factory
 * of the subcomponent declared here. Injecting the fragment finds that factory, creates a
 * subcomponent and uses it to fill the fragment's @Inject members.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.ProductsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductsListFragment.ProductsListFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductsListFragment {
  private ProductListModule_BindProductsListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductsListFragmentSubcomponent extends AndroidInjector<ProductsListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductsListFragment> {}
  }
}
