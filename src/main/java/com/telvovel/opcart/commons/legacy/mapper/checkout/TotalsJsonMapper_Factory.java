/*
 * Supplies TotalsJsonMapper to Dagger: get and newInstance build a fresh mapper on every call, and
 * create returns one shared factory.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import dagger.internal.Factory;

public final class TotalsJsonMapper_Factory implements Factory<TotalsJsonMapper> {
  @Override
  public TotalsJsonMapper get() {
    return newInstance();
  }

  public static TotalsJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TotalsJsonMapper newInstance() {
    return new TotalsJsonMapper();
  }

  /**
   * This class is loaded on the first create call, so the shared factory is built once.
   */
  private static final class InstanceHolder {
    private static final TotalsJsonMapper_Factory INSTANCE = new TotalsJsonMapper_Factory();
  }
}
