/*
 * Supplies ProductJsonMapper to Dagger: get and newInstance build a fresh mapper, with its own
 * Gson, on every call, and create returns one shared factory.
 */
package com.telvovel.opcart.commons.legacy.mapper.product;

import dagger.internal.Factory;

public final class ProductJsonMapper_Factory implements Factory<ProductJsonMapper> {
  @Override
  public ProductJsonMapper get() {
    return newInstance();
  }

  public static ProductJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductJsonMapper newInstance() {
    return new ProductJsonMapper();
  }

  /**
   * This class is loaded on the first create call, so the shared factory is built once.
   */
  private static final class InstanceHolder {
    private static final ProductJsonMapper_Factory INSTANCE = new ProductJsonMapper_Factory();
  }
}
