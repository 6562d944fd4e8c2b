package com.telvovel.opcart.commons.data.mapper.local;

import dagger.internal.Factory;

/**
 * Dagger factory for OpCountryJsonMapper: get() builds a new mapper each time, and create()
 * returns one shared factory that its holder class creates on first use.
 */
public final class OpCountryJsonMapper_Factory implements Factory<OpCountryJsonMapper> {
  @Override
  public OpCountryJsonMapper get() {
    return newInstance();
  }

  public static OpCountryJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpCountryJsonMapper newInstance() {
    return new OpCountryJsonMapper();
  }

  private static final class InstanceHolder {
    private static final OpCountryJsonMapper_Factory INSTANCE = new OpCountryJsonMapper_Factory();
  }
}
