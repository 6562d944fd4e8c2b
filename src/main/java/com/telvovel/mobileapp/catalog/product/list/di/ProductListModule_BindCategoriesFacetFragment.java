/*
 * Makes CategoriesFacetFragment injectable by adding its subcomponent factory to the class-keyed
 * map of injector factories. When a CategoriesFacetFragment asks to be injected, that factory
 * creates a fresh subcomponent which fills in its fields.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.facets.CategoriesFacetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of {@link
 * ProductListModule}.
 */
@dagger.Module(subcomponents = ProductListModule_BindCategoriesFacetFragment.CategoriesFacetFragmentSubcomponent.class)
public abstract class ProductListModule_BindCategoriesFacetFragment {
  private ProductListModule_BindCategoriesFacetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CategoriesFacetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoriesFacetFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CategoriesFacetFragmentSubcomponent extends AndroidInjector<CategoriesFacetFragment> {
    /**
     * create takes the fragment instance and binds it inside the subcomponent, so the fragment's
     * own dependencies can refer to it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CategoriesFacetFragment> {}
  }
}
