/*
 * Registers RatingFacetFragment for class-keyed injection: the subcomponent factory bound below
 * goes into the map of AndroidInjector factories under RatingFacetFragment.class. The factory
 * found there creates a subcomponent that fills the fragment's fields.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.facets.RatingFacetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductListModule_BindRatingFacetFragment.RatingFacetFragmentSubcomponent.class)
public abstract class ProductListModule_BindRatingFacetFragment {
  private ProductListModule_BindRatingFacetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RatingFacetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RatingFacetFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RatingFacetFragmentSubcomponent extends AndroidInjector<RatingFacetFragment> {
    /**
     * Dagger supplies the implementation; its create method takes the fragment and returns the
     * injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RatingFacetFragment> {
    }
  }
}
