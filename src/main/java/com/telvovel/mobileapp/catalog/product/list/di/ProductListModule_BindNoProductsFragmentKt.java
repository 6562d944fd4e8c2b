/*
 * Makes NoProductsFragmentKt injectable by putting its subcomponent factory into the class-keyed
 * injector map. Injection of a NoProductsFragmentKt instance finds that factory by class and uses
 * it to build the subcomponent that fills the fragment.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.list.fragment.NoProductsFragmentKt;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of {@link
 * ProductListModule}.
 */
@dagger.Module(subcomponents = ProductListModule_BindNoProductsFragmentKt.NoProductsFragmentKtSubcomponent.class)
public abstract class ProductListModule_BindNoProductsFragmentKt {
  private ProductListModule_BindNoProductsFragmentKt() {}

  /**
   * The key is the exact class, so another type, even a subclass, gets no injector from this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(NoProductsFragmentKt.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoProductsFragmentKtSubcomponent.Factory builder);

  @Subcomponent
  public interface NoProductsFragmentKtSubcomponent extends AndroidInjector<NoProductsFragmentKt> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NoProductsFragmentKt> {}
  }
}
