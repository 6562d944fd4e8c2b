/*
 * Supplies the adapter's PicturesManager field from a Provider. injectMembers calls get once per
 * injection and assigns the result directly to the package-visible field, replacing the value the
 * constructor stored. The static create and injectMPicturesManager methods allow building the
 * injector or setting the field without an instance.
 */
package com.app.telvovel.adapters;

import com.telvovel.opcart.android.base.manager.PicturesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductVariantsAdapter_MembersInjector implements MembersInjector<ProductVariantsAdapter> {
  private final Provider<PicturesManager> mPicturesManagerProvider;

  public ProductVariantsAdapter_MembersInjector(Provider<PicturesManager> mPicturesManagerProvider) {
    this.mPicturesManagerProvider = mPicturesManagerProvider;
  }

  public static MembersInjector<ProductVariantsAdapter> create(
      Provider<PicturesManager> mPicturesManagerProvider) {
    return new ProductVariantsAdapter_MembersInjector(mPicturesManagerProvider);
  }

  @Override
  public void injectMembers(ProductVariantsAdapter instance) {
    injectMPicturesManager(instance, mPicturesManagerProvider.get());
  }

  public static void injectMPicturesManager(ProductVariantsAdapter instance,
      PicturesManager mPicturesManager) {
    instance.mPicturesManager = mPicturesManager;
  }
}
