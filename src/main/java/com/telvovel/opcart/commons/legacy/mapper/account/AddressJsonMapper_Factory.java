/*
 * Supplies AddressJsonMapper instances to Dagger through the Factory interface. create returns one
 * shared factory held in a nested class that the JVM initialises on first use, while get and
 * newInstance build a new mapper on every call.
 */
package com.telvovel.opcart.commons.legacy.mapper.account;

import dagger.internal.Factory;

public final class AddressJsonMapper_Factory implements Factory<AddressJsonMapper> {
  @Override
  public AddressJsonMapper get() {
    return newInstance();
  }

  public static AddressJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressJsonMapper newInstance() {
    return new AddressJsonMapper();
  }

  private static final class InstanceHolder {
    private static final AddressJsonMapper_Factory INSTANCE = new AddressJsonMapper_Factory();
  }
}
