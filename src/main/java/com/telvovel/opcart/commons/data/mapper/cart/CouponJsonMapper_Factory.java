/*
 * Dagger factory with no state. create() returns one shared factory from a holder class that is
 * loaded only on first use, while get() and newInstance() build a new CouponJsonMapper each time.
 */
package com.telvovel.opcart.commons.data.mapper.cart;

import dagger.internal.Factory;

public final class CouponJsonMapper_Factory implements Factory<CouponJsonMapper> {
  @Override
  public CouponJsonMapper get() {
    return newInstance();
  }

  public static CouponJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponJsonMapper newInstance() {
    return new CouponJsonMapper();
  }

  private static final class InstanceHolder {
    private static final CouponJsonMapper_Factory INSTANCE = new CouponJsonMapper_Factory();
  }
}
