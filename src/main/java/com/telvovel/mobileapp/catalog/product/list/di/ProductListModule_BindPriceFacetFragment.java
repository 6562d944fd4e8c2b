/*
 * Puts a subcomponent factory for PriceFacetsFragment into Dagger's Android injector map, keyed by
 * the fragment's class. Injecting that fragment then builds PriceFacetsFragmentSubcomponent to
 * fill its fields.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.facets.PriceFacetsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindPriceFacetFragment.PriceFacetsFragmentSubcomponent.class)
public abstract class ProductListModule_BindPriceFacetFragment {
  /**
   * The private constructor blocks instances, since the class only holds declarations.
   */
  private ProductListModule_BindPriceFacetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PriceFacetsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PriceFacetsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so the fragment gets only what its parent
   * component provides.
   */
  @Subcomponent
  public interface PriceFacetsFragmentSubcomponent extends AndroidInjector<PriceFacetsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PriceFacetsFragment> {}
  }
}
