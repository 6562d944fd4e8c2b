/*
 * Sets the PicturesManager field of a FreeGiftsRecyclerAdapter from a Provider. injectMembers
 * takes an instance from the provider on each call and passes it to injectMPicturesManager, which
 * assigns the adapter's package-visible field directly.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter.description;

import com.telvovel.opcart.android.base.manager.PicturesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeGiftsRecyclerAdapter_MembersInjector implements MembersInjector<FreeGiftsRecyclerAdapter> {
  private final Provider<PicturesManager> mPicturesManagerProvider;

  public FreeGiftsRecyclerAdapter_MembersInjector(Provider<PicturesManager> mPicturesManagerProvider) {
    this.mPicturesManagerProvider = mPicturesManagerProvider;
  }

  public static MembersInjector<FreeGiftsRecyclerAdapter> create(
      Provider<PicturesManager> mPicturesManagerProvider) {
    return new FreeGiftsRecyclerAdapter_MembersInjector(mPicturesManagerProvider);
  }

  @Override
  public void injectMembers(FreeGiftsRecyclerAdapter instance) {
    injectMPicturesManager(instance, mPicturesManagerProvider.get());
  }

  public static void injectMPicturesManager(FreeGiftsRecyclerAdapter instance,
      PicturesManager mPicturesManager) {
    // Overwrites any manager that was passed through the adapter's constructor.
    instance.mPicturesManager = mPicturesManager;
  }
}
