/*
 * Builds AnswerJsonMapper instances with their author mapper already filled in: get creates the
 * mapper through the no-argument constructor, then injects a value taken from the provider, so the
 * field is set before the instance is returned.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerJsonMapper_Factory implements Factory<AnswerJsonMapper> {
  private final Provider<AuthorJsonMapper> mAuthorJsonMapperProvider;

  public AnswerJsonMapper_Factory(Provider<AuthorJsonMapper> mAuthorJsonMapperProvider) {
    this.mAuthorJsonMapperProvider = mAuthorJsonMapperProvider;
  }

  @Override
  public AnswerJsonMapper get() {
    AnswerJsonMapper instance = newInstance();
    AnswerJsonMapper_MembersInjector.injectMAuthorJsonMapper(instance, mAuthorJsonMapperProvider.get());
    return instance;
  }

  public static AnswerJsonMapper_Factory create(
      Provider<AuthorJsonMapper> mAuthorJsonMapperProvider) {
    return new AnswerJsonMapper_Factory(mAuthorJsonMapperProvider);
  }

  public static AnswerJsonMapper newInstance() {
    return new AnswerJsonMapper();
  }
}
