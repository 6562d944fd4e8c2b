/*
 * Builds PageDetailsJsonMapper instances for dagger. get() creates the mapper through its
 * no-argument constructor, then fills its PopularItemsJsonMapper field through
 * PageDetailsJsonMapper_MembersInjector, asking the provider for a value on every call.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageDetailsJsonMapper_Factory implements Factory<PageDetailsJsonMapper> {
  private final Provider<PopularItemsJsonMapper> mPopularItemsJsonMapperProvider;

  public PageDetailsJsonMapper_Factory(
      Provider<PopularItemsJsonMapper> mPopularItemsJsonMapperProvider) {
    this.mPopularItemsJsonMapperProvider = mPopularItemsJsonMapperProvider;
  }

  @Override
  public PageDetailsJsonMapper get() {
    // Construction and injection are separate steps, so the mapper's constructor cannot use the
    // popular-items mapper; the field is only set after newInstance returns.
    PageDetailsJsonMapper instance = newInstance();
    PageDetailsJsonMapper_MembersInjector.injectMPopularItemsJsonMapper(
        instance, mPopularItemsJsonMapperProvider.get());
    return instance;
  }

  public static PageDetailsJsonMapper_Factory create(
      Provider<PopularItemsJsonMapper> mPopularItemsJsonMapperProvider) {
    return new PageDetailsJsonMapper_Factory(mPopularItemsJsonMapperProvider);
  }

  public static PageDetailsJsonMapper newInstance() {
    return new PageDetailsJsonMapper();
  }
}
