/*
 * Dagger Factory for OpWishListJsonMapper: get() returns a new mapper from newInstance() on each
 * call, and create() returns one shared factory from InstanceHolder.
 */
package com.telvovel.opcart.commons.data.mapper.wishlist;

import dagger.internal.Factory;

public final class OpWishListJsonMapper_Factory implements Factory<OpWishListJsonMapper> {
  @Override
  public OpWishListJsonMapper get() {
    return newInstance();
  }

  public static OpWishListJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpWishListJsonMapper newInstance() {
    return new OpWishListJsonMapper();
  }

  private static final class InstanceHolder {
    private static final OpWishListJsonMapper_Factory INSTANCE = new OpWishListJsonMapper_Factory();
  }
}
