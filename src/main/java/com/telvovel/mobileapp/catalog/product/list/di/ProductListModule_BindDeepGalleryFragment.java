/*
 * Registers DeepGalleryFragment for injection by binding its subcomponent factory into the map of
 * AndroidInjector factories under DeepGalleryFragment.class. Each injection builds a new
 * subcomponent for the fragment instance from that factory.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.gallery.DeepGalleryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of {@link
 * ProductListModule}.
 */
@dagger.Module(subcomponents = ProductListModule_BindDeepGalleryFragment.DeepGalleryFragmentSubcomponent.class)
public abstract class ProductListModule_BindDeepGalleryFragment {
  /**
   * The constructor is private because the class is only a holder of Dagger declarations and is
   * never created.
   */
  private ProductListModule_BindDeepGalleryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeepGalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeepGalleryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DeepGalleryFragmentSubcomponent extends AndroidInjector<DeepGalleryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeepGalleryFragment> {}
  }
}
