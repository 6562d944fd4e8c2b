/*
 * Creates HomeModelJsonMapper instances for Dagger. get() takes a CategoryJsonMapper from the
 * stored provider on each call and passes it to newInstance. The mapper's constructor is
 * package-private, and newInstance can call it only because this factory is in the same package.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import com.telvovel.opcart.commons.legacy.mapper.catalog.CategoryJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModelJsonMapper_Factory implements Factory<HomeModelJsonMapper> {
  private final Provider<CategoryJsonMapper> categoryJsonMapperProvider;

  public HomeModelJsonMapper_Factory(Provider<CategoryJsonMapper> categoryJsonMapperProvider) {
    this.categoryJsonMapperProvider = categoryJsonMapperProvider;
  }

  @Override
  public HomeModelJsonMapper get() {
    return newInstance(categoryJsonMapperProvider.get());
  }

  public static HomeModelJsonMapper_Factory create(
      Provider<CategoryJsonMapper> categoryJsonMapperProvider) {
    return new HomeModelJsonMapper_Factory(categoryJsonMapperProvider);
  }

  public static HomeModelJsonMapper newInstance(CategoryJsonMapper categoryJsonMapper) {
    return new HomeModelJsonMapper(categoryJsonMapper);
  }
}
