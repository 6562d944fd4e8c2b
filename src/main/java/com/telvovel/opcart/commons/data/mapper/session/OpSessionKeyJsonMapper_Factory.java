/*
 * Dagger Factory for OpSessionKeyJsonMapper: each get() builds a new mapper via newInstance(),
 * while create() returns the one factory held in InstanceHolder.
 */
package com.telvovel.opcart.commons.data.mapper.session;

import dagger.internal.Factory;

public final class OpSessionKeyJsonMapper_Factory implements Factory<OpSessionKeyJsonMapper> {
  @Override
  public OpSessionKeyJsonMapper get() {
    return newInstance();
  }

  public static OpSessionKeyJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpSessionKeyJsonMapper newInstance() {
    return new OpSessionKeyJsonMapper();
  }

  private static final class InstanceHolder {
    private static final OpSessionKeyJsonMapper_Factory INSTANCE = new OpSessionKeyJsonMapper_Factory();
  }
}
