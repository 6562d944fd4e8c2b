/*
 * Provides StateJsonMapper to Dagger, returning a single lazily created factory from create and a
 * brand-new mapper from each get.
 */
package com.telvovel.opcart.commons.legacy.mapper.account;

import dagger.internal.Factory;

public final class StateJsonMapper_Factory implements Factory<StateJsonMapper> {
  @Override
  public StateJsonMapper get() {
    return newInstance();
  }

  public static StateJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateJsonMapper newInstance() {
    return new StateJsonMapper();
  }

  private static final class InstanceHolder {
    private static final StateJsonMapper_Factory INSTANCE = new StateJsonMapper_Factory();
  }
}
