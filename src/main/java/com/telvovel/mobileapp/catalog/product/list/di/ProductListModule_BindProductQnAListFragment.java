/*
 * Binds ProductQnAListFragment into dagger.android's class-keyed map of injector factories.
 * Injecting the fragment finds its factory by class, creates the nested subcomponent for that
 * instance and lets it supply the fragment's @Inject dependencies.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.qna.ProductQnAListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ProductListModule_BindProductQnAListFragment.ProductQnAListFragmentSubcomponent.class)
public abstract class ProductListModule_BindProductQnAListFragment {
  private ProductListModule_BindProductQnAListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductQnAListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductQnAListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductQnAListFragmentSubcomponent extends AndroidInjector<ProductQnAListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductQnAListFragment> {}
  }
}
