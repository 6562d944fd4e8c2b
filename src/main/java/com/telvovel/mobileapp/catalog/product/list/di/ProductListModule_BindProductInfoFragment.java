/*
 * Binds the factory of ProductInfoFragmentSubcomponent into Dagger's Android injector map under
 * ProductInfoFragment.class. Injecting that fragment then resolves its fields through this
 * subcomponent.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductInfoFragment.ProductInfoFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductInfoFragment {
  private ProductListModule_BindProductInfoFragment() {}

  /**
   * Registering the same class key twice in this map would make the Dagger graph fail.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductInfoFragmentSubcomponent extends AndroidInjector<ProductInfoFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductInfoFragment> {}
  }
}
