/*
 * Dagger Factory for OpRecentSearchJsonMapper: get() builds a fresh mapper on every call through
 * newInstance(), while create() returns one shared factory kept in the nested InstanceHolder.
 */
package com.telvovel.opcart.commons.data.mapper.search;

import dagger.internal.Factory;

public final class OpRecentSearchJsonMapper_Factory implements Factory<OpRecentSearchJsonMapper> {
  @Override
  public OpRecentSearchJsonMapper get() {
    return newInstance();
  }

  public static OpRecentSearchJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpRecentSearchJsonMapper newInstance() {
    return new OpRecentSearchJsonMapper();
  }

  /**
   * Holder-class idiom: INSTANCE is created only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final OpRecentSearchJsonMapper_Factory INSTANCE = new OpRecentSearchJsonMapper_Factory();
  }
}
