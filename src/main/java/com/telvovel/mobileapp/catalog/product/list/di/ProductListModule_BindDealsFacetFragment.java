/*
 * Adds DealsFacetFragment to the class-keyed injector map. Its subcomponent factory is stored
 * under DealsFacetFragment.class, so injecting a fragment of that class creates one subcomponent
 * per instance.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.facets.DealsFacetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of {@link
 * ProductListModule}.
 */
@dagger.Module(subcomponents = ProductListModule_BindDealsFacetFragment.DealsFacetFragmentSubcomponent.class)
public abstract class ProductListModule_BindDealsFacetFragment {
  private ProductListModule_BindDealsFacetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DealsFacetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DealsFacetFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DealsFacetFragmentSubcomponent extends AndroidInjector<DealsFacetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DealsFacetFragment> {}
  }
}
