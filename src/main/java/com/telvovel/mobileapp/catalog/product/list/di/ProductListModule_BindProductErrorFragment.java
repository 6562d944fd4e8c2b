/*
 * Gives ProductErrorFragment an entry in Dagger's Android injector map, keyed by its class and
 * pointing at its subcomponent's factory. This is how the fragment receives the ProductsController
 * and other injected fields.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductErrorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductErrorFragment.ProductErrorFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductErrorFragment {
  private ProductListModule_BindProductErrorFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductErrorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductErrorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductErrorFragmentSubcomponent extends AndroidInjector<ProductErrorFragment> {
    /**
     * Takes no arguments beyond the fragment, because AndroidInjector.Factory creates the
     * subcomponent from the instance being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductErrorFragment> {}
  }
}
