/*
 * Builds FacetsHolderJsonMapper instances for Dagger. get() asks the stored provider for a
 * SpecificationFacetJsonMapper on every call and passes it to newInstance, which only calls the
 * constructor. create() wraps a provider in a new factory, and newInstance can also be called
 * directly when the dependency is already at hand.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacetsHolderJsonMapper_Factory implements Factory<FacetsHolderJsonMapper> {
  private final Provider<SpecificationFacetJsonMapper> specificationFacetJsonMapperProvider;

  public FacetsHolderJsonMapper_Factory(
      Provider<SpecificationFacetJsonMapper> specificationFacetJsonMapperProvider) {
    this.specificationFacetJsonMapperProvider = specificationFacetJsonMapperProvider;
  }

  @Override
  public FacetsHolderJsonMapper get() {
    return newInstance(specificationFacetJsonMapperProvider.get());
  }

  public static FacetsHolderJsonMapper_Factory create(
      Provider<SpecificationFacetJsonMapper> specificationFacetJsonMapperProvider) {
    return new FacetsHolderJsonMapper_Factory(specificationFacetJsonMapperProvider);
  }

  public static FacetsHolderJsonMapper newInstance(
      SpecificationFacetJsonMapper specificationFacetJsonMapper) {
    return new FacetsHolderJsonMapper(specificationFacetJsonMapper);
  }
}
