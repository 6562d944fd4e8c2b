/*
 * Sets the PopularItemsJsonMapper field of an existing PageDetailsJsonMapper in one of two ways:
 * injectMembers asks its provider for the value, while the static injectMPopularItemsJsonMapper
 * takes a value the caller already holds, as the factory's get() does.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageDetailsJsonMapper_MembersInjector
    implements MembersInjector<PageDetailsJsonMapper> {
  private final Provider<PopularItemsJsonMapper> mPopularItemsJsonMapperProvider;

  public PageDetailsJsonMapper_MembersInjector(
      Provider<PopularItemsJsonMapper> mPopularItemsJsonMapperProvider) {
    this.mPopularItemsJsonMapperProvider = mPopularItemsJsonMapperProvider;
  }

  public static MembersInjector<PageDetailsJsonMapper> create(
      Provider<PopularItemsJsonMapper> mPopularItemsJsonMapperProvider) {
    return new PageDetailsJsonMapper_MembersInjector(mPopularItemsJsonMapperProvider);
  }

  @Override
  public void injectMembers(PageDetailsJsonMapper instance) {
    injectMPopularItemsJsonMapper(instance, mPopularItemsJsonMapperProvider.get());
  }

  public static void injectMPopularItemsJsonMapper(PageDetailsJsonMapper instance,
      PopularItemsJsonMapper mPopularItemsJsonMapper) {
    // The field is assigned directly, so it must stay non-private and visible to this package;
    // renaming or hiding it breaks this line.
    instance.mPopularItemsJsonMapper = mPopularItemsJsonMapper;
  }
}
