/*
 * Adds FeaturedProductsListFragment to the map of injector factories, keyed by its class. When
 * such a fragment is injected, the stored factory creates a subcomponent for that instance and
 * injects it with the parent graph's bindings.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.FeaturedProductsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of {@link
 * ProductListModule}.
 */
@dagger.Module(subcomponents = ProductListModule_BindFeaturedProductsListFragment.FeaturedProductsListFragmentSubcomponent.class)
public abstract class ProductListModule_BindFeaturedProductsListFragment {
  private ProductListModule_BindFeaturedProductsListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FeaturedProductsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeaturedProductsListFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is a child of the component that installs ProductListModule, so it can use
   * that component's bindings, such as the activity Context.
   */
  @Subcomponent
  public interface FeaturedProductsListFragmentSubcomponent extends AndroidInjector<FeaturedProductsListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FeaturedProductsListFragment> {}
  }
}
