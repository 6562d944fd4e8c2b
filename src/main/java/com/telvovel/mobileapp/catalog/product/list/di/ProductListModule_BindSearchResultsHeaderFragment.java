/*
 * Adds SearchResultsHeaderFragment to the class-keyed map of AndroidInjector factories. Dagger
 * builds the subcomponent declared below, and a dispatching injector uses its factory to create an
 * injector for each header fragment it is asked to inject.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.SearchResultsHeaderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductListModule_BindSearchResultsHeaderFragment.SearchResultsHeaderFragmentSubcomponent.class)
public abstract class ProductListModule_BindSearchResultsHeaderFragment {
  private ProductListModule_BindSearchResultsHeaderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchResultsHeaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchResultsHeaderFragmentSubcomponent.Factory builder);

  /**
   * Each call to the factory's create builds a new subcomponent for the one fragment instance it
   * is given.
   */
  @Subcomponent
  public interface SearchResultsHeaderFragmentSubcomponent extends AndroidInjector<SearchResultsHeaderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultsHeaderFragment> {
    }
  }
}
