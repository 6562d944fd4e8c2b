/*
 * Makes GalleryViewPagerFragment injectable. The subcomponent factory for the fragment is bound
 * into the class-keyed injector map, and each injection of a GalleryViewPagerFragment instance
 * goes through a subcomponent made by that factory.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.gallery.GalleryViewPagerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of {@link
 * ProductListModule}.
 */
@dagger.Module(subcomponents = ProductListModule_BindGalleryViewPagerFragment.GalleryViewPagerFragmentSubcomponent.class)
public abstract class ProductListModule_BindGalleryViewPagerFragment {
  /**
   * The constructor is private so nothing creates the class; only its annotations matter to
   * Dagger.
   */
  private ProductListModule_BindGalleryViewPagerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GalleryViewPagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GalleryViewPagerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GalleryViewPagerFragmentSubcomponent extends AndroidInjector<GalleryViewPagerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GalleryViewPagerFragment> {}
  }
}
