/*
 * Wires SpecificationFacetFragment into class-keyed injection: @IntoMap with @ClassKey places the
 * subcomponent factory under SpecificationFacetFragment.class. That factory creates the
 * subcomponent that injects the fragment's fields.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.facets.SpecificationFacetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductListModule_BindSpecificationFacetFragment.SpecificationFacetFragmentSubcomponent.class)
public abstract class ProductListModule_BindSpecificationFacetFragment {
  /**
   * The private constructor keeps the abstract module from being created; Dagger reads only its
   * annotated members.
   */
  private ProductListModule_BindSpecificationFacetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SpecificationFacetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpecificationFacetFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SpecificationFacetFragmentSubcomponent extends AndroidInjector<SpecificationFacetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpecificationFacetFragment> {
    }
  }
}
