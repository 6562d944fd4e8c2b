/*
 * Supplies SubscribeModelMapper for dependency injection. create hands out one shared factory,
 * kept in a lazily initialized holder class, while get and newInstance construct a new mapper each
 * time.
 */
package com.telvovel.opcart.commons.legacy.mapper;

import dagger.internal.Factory;

public final class SubscribeModelMapper_Factory implements Factory<SubscribeModelMapper> {
  @Override
  public SubscribeModelMapper get() {
    return newInstance();
  }

  public static SubscribeModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscribeModelMapper newInstance() {
    return new SubscribeModelMapper();
  }

  private static final class InstanceHolder {
    private static final SubscribeModelMapper_Factory INSTANCE = new SubscribeModelMapper_Factory();
  }
}
