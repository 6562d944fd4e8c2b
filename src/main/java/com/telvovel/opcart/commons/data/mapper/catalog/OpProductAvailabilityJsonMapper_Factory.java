/*
 * Dagger factory for OpProductAvailabilityJsonMapper, which has no dependencies. create() returns
 * one shared factory held in InstanceHolder and built on first access to that class. get() still
 * builds a new mapper on every call.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import dagger.internal.Factory;

public final class OpProductAvailabilityJsonMapper_Factory
    implements Factory<OpProductAvailabilityJsonMapper> {
  @Override
  public OpProductAvailabilityJsonMapper get() {
    return newInstance();
  }

  public static OpProductAvailabilityJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpProductAvailabilityJsonMapper newInstance() {
    return new OpProductAvailabilityJsonMapper();
  }

  private static final class InstanceHolder {
    private static final OpProductAvailabilityJsonMapper_Factory INSTANCE =
        new OpProductAvailabilityJsonMapper_Factory();
  }
}
