/*
 * Makes SearchResultsFragment injectable: the map entry keyed by SearchResultsFragment.class
 * points to its subcomponent factory. A lookup by the fragment's runtime class therefore yields a
 * subcomponent that injects that one fragment.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.SearchResultsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductListModule_BindSearchResultsFragment.SearchResultsFragmentSubcomponent.class)
public abstract class ProductListModule_BindSearchResultsFragment {
  private ProductListModule_BindSearchResultsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchResultsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchResultsFragmentSubcomponent extends AndroidInjector<SearchResultsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultsFragment> {
    }
  }
}
