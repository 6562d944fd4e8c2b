/*
 * Supplies AddToCartObjectJsonMapper for dependency injection. create returns one shared factory,
 * and get or newInstance build a new mapper on each call.
 */
package com.telvovel.opcart.commons.legacy.mapper;

import dagger.internal.Factory;

public final class AddToCartObjectJsonMapper_Factory implements Factory<AddToCartObjectJsonMapper> {
  @Override
  public AddToCartObjectJsonMapper get() {
    return newInstance();
  }

  public static AddToCartObjectJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddToCartObjectJsonMapper newInstance() {
    return new AddToCartObjectJsonMapper();
  }

  /**
   * The holder class is initialized only on the first create call, so the JVM builds the shared
   * factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AddToCartObjectJsonMapper_Factory INSTANCE = new AddToCartObjectJsonMapper_Factory();
  }
}
