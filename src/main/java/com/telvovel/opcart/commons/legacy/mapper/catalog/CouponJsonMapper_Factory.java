/*
 * Dagger factory for CouponJsonMapper. get and newInstance build a new mapper on each call, and
 * create returns one shared factory from a static holder.
 */
package com.telvovel.opcart.commons.legacy.mapper.catalog;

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
