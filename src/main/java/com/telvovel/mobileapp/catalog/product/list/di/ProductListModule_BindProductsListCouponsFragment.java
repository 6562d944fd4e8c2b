/*
 * Registers ProductsListCouponsFragment for dagger.android member injection. This module's
 * subcomponent factory is stored in the injector map under the fragment's class. Injecting the
 * fragment fetches it by that class, builds a subcomponent and sets the fragment's @Inject fields.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.ProductsListCouponsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductsListCouponsFragment.ProductsListCouponsFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductsListCouponsFragment {
  private ProductListModule_BindProductsListCouponsFragment() {}

  /**
   * Without this binding no factory exists for the class, and injecting the fragment then fails at
   * runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductsListCouponsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductsListCouponsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductsListCouponsFragmentSubcomponent extends AndroidInjector<ProductsListCouponsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductsListCouponsFragment> {}
  }
}
