/*
 * Supplies DealsJsonMapper to Dagger: get and newInstance build a fresh mapper on every call, and
 * create returns one shared factory.
 */
package com.telvovel.opcart.commons.legacy.mapper.deals;

import dagger.internal.Factory;

public final class DealsJsonMapper_Factory implements Factory<DealsJsonMapper> {
  @Override
  public DealsJsonMapper get() {
    return newInstance();
  }

  public static DealsJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DealsJsonMapper newInstance() {
    return new DealsJsonMapper();
  }

  /**
   * This class is loaded on the first create call, so the shared factory is built once.
   */
  private static final class InstanceHolder {
    private static final DealsJsonMapper_Factory INSTANCE = new DealsJsonMapper_Factory();
  }
}
