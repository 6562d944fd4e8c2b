/*
 * Registers ProductListBannersFragment with Dagger's Android injection. Its class keys a map entry
 * whose value is the factory of ProductListBannersFragmentSubcomponent, and that factory creates
 * the subcomponent that injects the fragment's fields.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.ProductListBannersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductListBannersFragment.ProductListBannersFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductListBannersFragment {
  private ProductListModule_BindProductListBannersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductListBannersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductListBannersFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules of its own, so the banners fragment sees only bindings from
   * the enclosing component.
   */
  @Subcomponent
  public interface ProductListBannersFragmentSubcomponent extends AndroidInjector<ProductListBannersFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductListBannersFragment> {}
  }
}
