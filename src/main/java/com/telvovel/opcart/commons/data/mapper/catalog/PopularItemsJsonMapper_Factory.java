/*
 * Supplies PopularItemsJsonMapper to dagger: create() returns one shared factory, and each get()
 * builds a new mapper.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import dagger.internal.Factory;

public final class PopularItemsJsonMapper_Factory implements Factory<PopularItemsJsonMapper> {
  @Override
  public PopularItemsJsonMapper get() {
    return newInstance();
  }

  public static PopularItemsJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopularItemsJsonMapper newInstance() {
    return new PopularItemsJsonMapper();
  }

  /**
   * The JVM initializes this holder class once, on the first read of INSTANCE, so every create()
   * call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final PopularItemsJsonMapper_Factory INSTANCE = new PopularItemsJsonMapper_Factory();
  }
}
