/*
 * Supplies ProductSpecificationJsonMapper to dagger: create() always returns one shared factory,
 * held in a lazily initialized holder class, and each get() builds a new mapper.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import dagger.internal.Factory;

public final class ProductSpecificationJsonMapper_Factory implements Factory<ProductSpecificationJsonMapper> {
  @Override
  public ProductSpecificationJsonMapper get() {
    return newInstance();
  }

  public static ProductSpecificationJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductSpecificationJsonMapper newInstance() {
    return new ProductSpecificationJsonMapper();
  }

  private static final class InstanceHolder {
    private static final ProductSpecificationJsonMapper_Factory INSTANCE = new ProductSpecificationJsonMapper_Factory();
  }
}
