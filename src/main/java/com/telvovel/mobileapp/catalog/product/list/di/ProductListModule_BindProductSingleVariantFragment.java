/*
 * Connects ProductSingleVariantFragment to dagger.android injection. Its class is the key for this
 * subcomponent's factory in the injector map. Injecting the fragment resolves the factory by
 * class, builds a subcomponent for that instance and fills the fragment's @Inject fields.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductSingleVariantFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductSingleVariantFragment.ProductSingleVariantFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductSingleVariantFragment {
  private ProductListModule_BindProductSingleVariantFragment() {}

  /**
   * The key is the exact class, so a subclass of the fragment would need a binding of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductSingleVariantFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductSingleVariantFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductSingleVariantFragmentSubcomponent extends AndroidInjector<ProductSingleVariantFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductSingleVariantFragment> {}
  }
}
