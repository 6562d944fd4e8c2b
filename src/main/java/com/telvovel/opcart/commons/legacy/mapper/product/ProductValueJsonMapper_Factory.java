/*
 * Supplies ProductValueJsonMapper to Dagger: get and newInstance build a fresh mapper on every
 * call, and create returns one shared factory.
 */
package com.telvovel.opcart.commons.legacy.mapper.product;

import dagger.internal.Factory;

public final class ProductValueJsonMapper_Factory implements Factory<ProductValueJsonMapper> {
  @Override
  public ProductValueJsonMapper get() {
    return newInstance();
  }

  public static ProductValueJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductValueJsonMapper newInstance() {
    return new ProductValueJsonMapper();
  }

  /**
   * This class is loaded on the first create call, so the shared factory is built once.
   */
  private static final class InstanceHolder {
    private static final ProductValueJsonMapper_Factory INSTANCE = new ProductValueJsonMapper_Factory();
  }
}
