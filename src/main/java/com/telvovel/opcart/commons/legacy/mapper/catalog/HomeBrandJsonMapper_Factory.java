/*
 * Dagger factory for HomeBrandJsonMapper. get and newInstance return a new mapper each time, and
 * create returns a single shared factory created in a static holder on first access.
 */
package com.telvovel.opcart.commons.legacy.mapper.catalog;

import dagger.internal.Factory;

public final class HomeBrandJsonMapper_Factory implements Factory<HomeBrandJsonMapper> {
  @Override
  public HomeBrandJsonMapper get() {
    return newInstance();
  }

  public static HomeBrandJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeBrandJsonMapper newInstance() {
    return new HomeBrandJsonMapper();
  }

  private static final class InstanceHolder {
    private static final HomeBrandJsonMapper_Factory INSTANCE = new HomeBrandJsonMapper_Factory();
  }
}
