/*
 * Supplies TrackingsJsonMapper to Dagger: get and newInstance build a fresh mapper on every call,
 * and create returns one shared factory.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import dagger.internal.Factory;

public final class TrackingsJsonMapper_Factory implements Factory<TrackingsJsonMapper> {
  @Override
  public TrackingsJsonMapper get() {
    return newInstance();
  }

  public static TrackingsJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingsJsonMapper newInstance() {
    return new TrackingsJsonMapper();
  }

  /**
   * This class is loaded on the first create call, so the shared factory is built once.
   */
  private static final class InstanceHolder {
    private static final TrackingsJsonMapper_Factory INSTANCE = new TrackingsJsonMapper_Factory();
  }
}
