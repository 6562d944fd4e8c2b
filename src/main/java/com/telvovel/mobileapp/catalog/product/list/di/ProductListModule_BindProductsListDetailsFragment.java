/*
 * Lets ProductsListDetailsFragment be injected by dagger.android. The @Binds method maps the
 * fragment's class to this subcomponent's factory. On injection the factory is looked up by class
 * and creates a subcomponent bound to that instance, which assigns the fragment's @Inject fields.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.ProductsListDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductsListDetailsFragment.ProductsListDetailsFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductsListDetailsFragment {
  private ProductListModule_BindProductsListDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductsListDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductsListDetailsFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is built for each injection call.
   */
  @Subcomponent
  public interface ProductsListDetailsFragmentSubcomponent extends AndroidInjector<ProductsListDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductsListDetailsFragment> {}
  }
}
