/*
 * Dagger factory with no state. create() returns one shared factory held in a holder class that is
 * loaded only on first use. get() and newInstance() build a new ConflictJsonMapper on every call.
 */
package com.telvovel.opcart.commons.data.mapper.cart;

import dagger.internal.Factory;

public final class ConflictJsonMapper_Factory implements Factory<ConflictJsonMapper> {
  @Override
  public ConflictJsonMapper get() {
    return newInstance();
  }

  public static ConflictJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConflictJsonMapper newInstance() {
    return new ConflictJsonMapper();
  }

  private static final class InstanceHolder {
    private static final ConflictJsonMapper_Factory INSTANCE = new ConflictJsonMapper_Factory();
  }
}
