/*
 * Puts the BrandsFragment subcomponent's factory into Dagger's class-keyed map of injector
 * factories, which dagger.android consults when a BrandsFragment asks to be injected. Each
 * injection builds one BrandsFragmentSubcomponent.
 */
package com.telvovel.mobileapp.catalog.brands.di;

import com.telvovel.mobileapp.catalog.brands.fragment.BrandsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = BrandsModule_BindBrandsFragment.BrandsFragmentSubcomponent.class)
public abstract class BrandsModule_BindBrandsFragment {
  /**
   * The private constructor means the class is only read for its bindings and never instantiated.
   */
  private BrandsModule_BindBrandsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BrandsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrandsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BrandsFragmentSubcomponent extends AndroidInjector<BrandsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BrandsFragment> {}
  }
}
