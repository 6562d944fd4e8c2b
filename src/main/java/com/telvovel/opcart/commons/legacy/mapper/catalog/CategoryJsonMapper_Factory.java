/*
 * Dagger factory for CategoryJsonMapper. get and newInstance each return a new mapper, while
 * create always hands back the single factory held in a lazily loaded static holder.
 */
package com.telvovel.opcart.commons.legacy.mapper.catalog;

import dagger.internal.Factory;

public final class CategoryJsonMapper_Factory implements Factory<CategoryJsonMapper> {
  @Override
  public CategoryJsonMapper get() {
    return newInstance();
  }

  public static CategoryJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryJsonMapper newInstance() {
    return new CategoryJsonMapper();
  }

  private static final class InstanceHolder {
    private static final CategoryJsonMapper_Factory INSTANCE = new CategoryJsonMapper_Factory();
  }
}
