/*
 * Registers BrandsFacetFragment for Android injection. The @IntoMap binding puts this
 * subcomponent's factory into the map of injector factories under BrandsFacetFragment.class, and
 * the injector later looks up that entry to create a subcomponent for each fragment instance and
 * inject it.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.facets.BrandsFacetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of {@link
 * ProductListModule}.
 */
@dagger.Module(subcomponents = ProductListModule_BindBrandsFacetFragment.BrandsFacetFragmentSubcomponent.class)
public abstract class ProductListModule_BindBrandsFacetFragment {
  /**
   * The constructor is private so the class is never instantiated; Dagger only reads its
   * annotations.
   */
  private ProductListModule_BindBrandsFacetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BrandsFacetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrandsFacetFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BrandsFacetFragmentSubcomponent extends AndroidInjector<BrandsFacetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BrandsFacetFragment> {}
  }
}
