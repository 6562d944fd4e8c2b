/*
 * Supplies GridProductJsonMapper instances through Dagger's Factory interface. Each get() pulls a
 * ProductSpecificationJsonMapper from the stored provider and hands it to newInstance, so whether
 * mappers share that dependency depends on the provider's scope. create() and newInstance() offer
 * the same two steps statically.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GridProductJsonMapper_Factory implements Factory<GridProductJsonMapper> {
  private final Provider<ProductSpecificationJsonMapper> specMapperProvider;

  public GridProductJsonMapper_Factory(
      Provider<ProductSpecificationJsonMapper> specMapperProvider) {
    this.specMapperProvider = specMapperProvider;
  }

  @Override
  public GridProductJsonMapper get() {
    return newInstance(specMapperProvider.get());
  }

  public static GridProductJsonMapper_Factory create(
      Provider<ProductSpecificationJsonMapper> specMapperProvider) {
    return new GridProductJsonMapper_Factory(specMapperProvider);
  }

  public static GridProductJsonMapper newInstance(ProductSpecificationJsonMapper specMapper) {
    return new GridProductJsonMapper(specMapper);
  }
}
