/*
 * Sets three JSON mapper fields on an already constructed OpQnARepositoryImpl from Dagger
 * providers. The constructor or create stores the providers. Each injectMembers call then asks
 * every provider for one value and hands it to the matching static setter, which writes the field
 * directly. The static setters can also be called on their own by wiring code that already holds
 * the mapper instances.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.data.mapper.catalog.AnswerJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.AnswersFeedbackJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.QuestionsInfoJsonMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpQnARepositoryImpl_MembersInjector implements MembersInjector<OpQnARepositoryImpl> {
  /**
   * Providers are stored rather than their values, so each injection receives whatever the
   * provider returns at that moment.
   */
  private final Provider<QuestionsInfoJsonMapper> mQuestionsInfoJsonMapperProvider;

  private final Provider<AnswerJsonMapper> mAnswerJsonMapperProvider;

  private final Provider<AnswersFeedbackJsonMapper> mAnswersFeedbackJsonMapperProvider;

  public OpQnARepositoryImpl_MembersInjector(
      Provider<QuestionsInfoJsonMapper> mQuestionsInfoJsonMapperProvider,
      Provider<AnswerJsonMapper> mAnswerJsonMapperProvider,
      Provider<AnswersFeedbackJsonMapper> mAnswersFeedbackJsonMapperProvider) {
    this.mQuestionsInfoJsonMapperProvider = mQuestionsInfoJsonMapperProvider;
    this.mAnswerJsonMapperProvider = mAnswerJsonMapperProvider;
    this.mAnswersFeedbackJsonMapperProvider = mAnswersFeedbackJsonMapperProvider;
  }

  /**
   * Does the same as the constructor; it calls no provider, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<OpQnARepositoryImpl> create(
      Provider<QuestionsInfoJsonMapper> mQuestionsInfoJsonMapperProvider,
      Provider<AnswerJsonMapper> mAnswerJsonMapperProvider,
      Provider<AnswersFeedbackJsonMapper> mAnswersFeedbackJsonMapperProvider) {
    return new OpQnARepositoryImpl_MembersInjector(
        mQuestionsInfoJsonMapperProvider,
        mAnswerJsonMapperProvider,
        mAnswersFeedbackJsonMapperProvider);
  }

  @Override
  public void injectMembers(OpQnARepositoryImpl instance) {
    // Each call invokes get on every provider. Whether repositories share the same mapper instance
    // therefore depends on each provider's scope, not on this class.
    injectMQuestionsInfoJsonMapper(instance, mQuestionsInfoJsonMapperProvider.get());
    injectMAnswerJsonMapper(instance, mAnswerJsonMapperProvider.get());
    injectMAnswersFeedbackJsonMapper(instance, mAnswersFeedbackJsonMapperProvider.get());
  }

  public static void injectMQuestionsInfoJsonMapper(
      OpQnARepositoryImpl instance, QuestionsInfoJsonMapper mQuestionsInfoJsonMapper) {
    // This direct write compiles only while the target field stays non-private and
    // OpQnARepositoryImpl stays in this package. A null mapper is stored as is.
    instance.mQuestionsInfoJsonMapper = mQuestionsInfoJsonMapper;
  }

  public static void injectMAnswerJsonMapper(
      OpQnARepositoryImpl instance, AnswerJsonMapper mAnswerJsonMapper) {
    instance.mAnswerJsonMapper = mAnswerJsonMapper;
  }

  public static void injectMAnswersFeedbackJsonMapper(
      OpQnARepositoryImpl instance, AnswersFeedbackJsonMapper mAnswersFeedbackJsonMapper) {
    instance.mAnswersFeedbackJsonMapper = mAnswersFeedbackJsonMapper;
  }
}
