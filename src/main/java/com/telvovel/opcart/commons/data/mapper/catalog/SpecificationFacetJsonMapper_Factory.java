/*
 * Supplies SpecificationFacetJsonMapper to dagger: create() always returns the single factory held
 * in InstanceHolder, and each get() builds a new mapper through the package-private constructor.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import dagger.internal.Factory;

public final class SpecificationFacetJsonMapper_Factory implements Factory<SpecificationFacetJsonMapper> {
  @Override
  public SpecificationFacetJsonMapper get() {
    return newInstance();
  }

  public static SpecificationFacetJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpecificationFacetJsonMapper newInstance() {
    return new SpecificationFacetJsonMapper();
  }

  private static final class InstanceHolder {
    private static final SpecificationFacetJsonMapper_Factory INSTANCE = new SpecificationFacetJsonMapper_Factory();
  }
}
