/*
 * Registers NonProductsResultsFragment with Android injection. Its subcomponent factory is placed
 * in the injector map under NonProductsResultsFragment.class, and each injected instance gets a
 * subcomponent created by that factory.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.NonProductsResultsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of {@link
 * ProductListModule}.
 */
@dagger.Module(subcomponents = ProductListModule_BindNonProductsResultsFragment.NonProductsResultsFragmentSubcomponent.class)
public abstract class ProductListModule_BindNonProductsResultsFragment {
  private ProductListModule_BindNonProductsResultsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NonProductsResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NonProductsResultsFragmentSubcomponent.Factory builder);

  /**
   * Being an AndroidInjector of NonProductsResultsFragment, the subcomponent exposes inject for
   * that type, drawing on bindings from the component that installs ProductListModule.
   */
  @Subcomponent
  public interface NonProductsResultsFragmentSubcomponent extends AndroidInjector<NonProductsResultsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NonProductsResultsFragment> {}
  }
}
