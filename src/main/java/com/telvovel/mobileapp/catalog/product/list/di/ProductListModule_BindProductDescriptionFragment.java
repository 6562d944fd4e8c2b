/*
 * Registers ProductDescriptionFragment with Dagger's Android injection. @IntoMap and @ClassKey add
 * the factory of its subcomponent to the map keyed by fragment class, and the injector looks the
 * factory up there to fill the fragment's fields.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.description.ProductDescriptionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductDescriptionFragment.ProductDescriptionFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductDescriptionFragment {
  /**
   * The class is never instantiated. It exists only to carry the module and subcomponent
   * declarations.
   */
  private ProductListModule_BindProductDescriptionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductDescriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductDescriptionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductDescriptionFragmentSubcomponent extends AndroidInjector<ProductDescriptionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductDescriptionFragment> {}
  }
}
