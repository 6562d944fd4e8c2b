/*
 * Exposes CountryJsonMapper to Dagger, where create hands back a single factory from a holder
 * class and each get call constructs a new mapper.
 */
package com.telvovel.opcart.commons.legacy.mapper.account;

import dagger.internal.Factory;

public final class CountryJsonMapper_Factory implements Factory<CountryJsonMapper> {
  @Override
  public CountryJsonMapper get() {
    return newInstance();
  }

  public static CountryJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryJsonMapper newInstance() {
    return new CountryJsonMapper();
  }

  private static final class InstanceHolder {
    private static final CountryJsonMapper_Factory INSTANCE = new CountryJsonMapper_Factory();
  }
}
