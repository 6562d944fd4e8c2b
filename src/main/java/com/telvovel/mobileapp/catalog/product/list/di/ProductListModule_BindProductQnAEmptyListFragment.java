/*
 * Makes ProductQnAEmptyListFragment injectable through dagger.android. Its class is the map key
 * under which this module's subcomponent factory is stored. Injecting the fragment looks up that
 * key, creates the subcomponent and uses it to set the fragment's @Inject members.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.qna.ProductQnAEmptyListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductQnAEmptyListFragment.ProductQnAEmptyListFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductQnAEmptyListFragment {
  private ProductListModule_BindProductQnAEmptyListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductQnAEmptyListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductQnAEmptyListFragmentSubcomponent.Factory builder);

  /**
   * Each injection of the fragment builds a new subcomponent instance from the factory.
   */
  @Subcomponent
  public interface ProductQnAEmptyListFragmentSubcomponent extends AndroidInjector<ProductQnAEmptyListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductQnAEmptyListFragment> {}
  }
}
