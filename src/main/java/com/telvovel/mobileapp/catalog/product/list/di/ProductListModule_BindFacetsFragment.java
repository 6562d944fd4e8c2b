/*
 * Registers FacetsFragment with Android injection. The fragment's subcomponent factory is placed
 * in the injector map under FacetsFragment.class and read back when a FacetsFragment instance is
 * injected.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.FacetsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of {@link
 * ProductListModule}.
 */
@dagger.Module(subcomponents = ProductListModule_BindFacetsFragment.FacetsFragmentSubcomponent.class)
public abstract class ProductListModule_BindFacetsFragment {
  private ProductListModule_BindFacetsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FacetsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FacetsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FacetsFragmentSubcomponent extends AndroidInjector<FacetsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FacetsFragment> {}
  }
}
