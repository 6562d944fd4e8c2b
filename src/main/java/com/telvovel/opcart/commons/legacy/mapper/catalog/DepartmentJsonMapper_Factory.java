/*
 * Dagger factory for DepartmentJsonMapper. get and newInstance construct a fresh mapper each time,
 * while create returns the one factory instance held by a static holder class.
 */
package com.telvovel.opcart.commons.legacy.mapper.catalog;

import dagger.internal.Factory;

public final class DepartmentJsonMapper_Factory implements Factory<DepartmentJsonMapper> {
  @Override
  public DepartmentJsonMapper get() {
    return newInstance();
  }

  public static DepartmentJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DepartmentJsonMapper newInstance() {
    return new DepartmentJsonMapper();
  }

  private static final class InstanceHolder {
    private static final DepartmentJsonMapper_Factory INSTANCE = new DepartmentJsonMapper_Factory();
  }
}
