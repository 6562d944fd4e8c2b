/*
 * Sets the author mapper field of AnswerJsonMapper, either from the stored provider through
 * injectMembers or directly through the static injectMAuthorJsonMapper, which
 * AnswerJsonMapper_Factory also calls; the direct assignment needs that field to stay non-private
 * and within this package.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerJsonMapper_MembersInjector implements MembersInjector<AnswerJsonMapper> {
  private final Provider<AuthorJsonMapper> mAuthorJsonMapperProvider;

  public AnswerJsonMapper_MembersInjector(
      Provider<AuthorJsonMapper> mAuthorJsonMapperProvider) {
    this.mAuthorJsonMapperProvider = mAuthorJsonMapperProvider;
  }

  public static MembersInjector<AnswerJsonMapper> create(
      Provider<AuthorJsonMapper> mAuthorJsonMapperProvider) {
    return new AnswerJsonMapper_MembersInjector(mAuthorJsonMapperProvider);
  }

  @Override
  public void injectMembers(AnswerJsonMapper instance) {
    injectMAuthorJsonMapper(instance, mAuthorJsonMapperProvider.get());
  }

  public static void injectMAuthorJsonMapper(AnswerJsonMapper instance,
      AuthorJsonMapper mAuthorJsonMapper) {
    instance.mAuthorJsonMapper = mAuthorJsonMapper;
  }
}
