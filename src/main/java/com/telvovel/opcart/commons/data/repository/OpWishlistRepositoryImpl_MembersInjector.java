/*
 * Sets the wishlist repository's public JSON mapper field, either from the stored provider through
 * injectMembers or from a given value through the static helper that the factory calls. Each
 * injectMembers call asks the provider again, so the field gets whatever the provider returns at
 * that time.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.data.mapper.wishlist.OpWishListJsonMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpWishlistRepositoryImpl_MembersInjector
    implements MembersInjector<OpWishlistRepositoryImpl> {
  private final Provider<OpWishListJsonMapper> mWishListJsonMapperProvider;

  public OpWishlistRepositoryImpl_MembersInjector(
      Provider<OpWishListJsonMapper> mWishListJsonMapperProvider) {
    this.mWishListJsonMapperProvider = mWishListJsonMapperProvider;
  }

  public static MembersInjector<OpWishlistRepositoryImpl> create(
      Provider<OpWishListJsonMapper> mWishListJsonMapperProvider) {
    return new OpWishlistRepositoryImpl_MembersInjector(mWishListJsonMapperProvider);
  }

  @Override
  public void injectMembers(OpWishlistRepositoryImpl instance) {
    injectMWishListJsonMapper(instance, mWishListJsonMapperProvider.get());
  }

  public static void injectMWishListJsonMapper(
      OpWishlistRepositoryImpl instance, OpWishListJsonMapper mWishListJsonMapper) {
    // Plain assignment; a second injection replaces the earlier mapper.
    instance.mWishListJsonMapper = mWishListJsonMapper;
  }
}
