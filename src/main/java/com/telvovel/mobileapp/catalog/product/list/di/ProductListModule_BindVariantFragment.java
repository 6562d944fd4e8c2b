/*
 * Registers VariantFragment's subcomponent factory in the map of AndroidInjector factories keyed
 * by class. Injection then looks up VariantFragment.class and gets an injector built for that
 * fragment.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.variant.VariantFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductListModule_BindVariantFragment.VariantFragmentSubcomponent.class)
public abstract class ProductListModule_BindVariantFragment {
  private ProductListModule_BindVariantFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VariantFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VariantFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VariantFragmentSubcomponent extends AndroidInjector<VariantFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VariantFragment> {
    }
  }
}
