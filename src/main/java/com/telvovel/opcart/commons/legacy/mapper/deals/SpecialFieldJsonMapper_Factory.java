/*
 * Supplies SpecialFieldJsonMapper to Dagger: get and newInstance build a fresh mapper on every
 * call, and create returns one shared factory.
 */
package com.telvovel.opcart.commons.legacy.mapper.deals;

import dagger.internal.Factory;

public final class SpecialFieldJsonMapper_Factory implements Factory<SpecialFieldJsonMapper> {
  @Override
  public SpecialFieldJsonMapper get() {
    return newInstance();
  }

  public static SpecialFieldJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpecialFieldJsonMapper newInstance() {
    return new SpecialFieldJsonMapper();
  }

  /**
   * This class is loaded on the first create call, so the shared factory is built once.
   */
  private static final class InstanceHolder {
    private static final SpecialFieldJsonMapper_Factory INSTANCE = new SpecialFieldJsonMapper_Factory();
  }
}
