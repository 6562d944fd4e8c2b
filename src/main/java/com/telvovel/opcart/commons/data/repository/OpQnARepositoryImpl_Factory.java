/*
 * Builds OpQnARepositoryImpl for Dagger in two phases. newInstance calls the constructor with the
 * API data store and the session repository. get then hands the three mappers to the new instance
 * through OpQnARepositoryImpl_MembersInjector to fill its @Inject fields. create returns a factory
 * holding five providers, and each get call reads every provider once.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.data.mapper.catalog.AnswerJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.AnswersFeedbackJsonMapper;
import com.telvovel.opcart.commons.data.mapper.catalog.QuestionsInfoJsonMapper;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.OpQnAApi;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpQnARepositoryImpl_Factory implements Factory<OpQnARepositoryImpl> {
  /**
   * Data store first, then session repository, matching this repository's constructor; this is the
   * reverse of OpProductRepositoryImpl's parameter order.
   */
  private final Provider<OpApiDataStore<OpQnAApi>> apiDataStoreProvider;

  private final Provider<OpSessionRepository> sessionRepositoryProvider;

  private final Provider<QuestionsInfoJsonMapper> mQuestionsInfoJsonMapperProvider;

  private final Provider<AnswerJsonMapper> mAnswerJsonMapperProvider;

  private final Provider<AnswersFeedbackJsonMapper> mAnswersFeedbackJsonMapperProvider;

  public OpQnARepositoryImpl_Factory(
      Provider<OpApiDataStore<OpQnAApi>> apiDataStoreProvider,
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<QuestionsInfoJsonMapper> mQuestionsInfoJsonMapperProvider,
      Provider<AnswerJsonMapper> mAnswerJsonMapperProvider,
      Provider<AnswersFeedbackJsonMapper> mAnswersFeedbackJsonMapperProvider) {
    this.apiDataStoreProvider = apiDataStoreProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.mQuestionsInfoJsonMapperProvider = mQuestionsInfoJsonMapperProvider;
    this.mAnswerJsonMapperProvider = mAnswerJsonMapperProvider;
    this.mAnswersFeedbackJsonMapperProvider = mAnswersFeedbackJsonMapperProvider;
  }

  @Override
  public OpQnARepositoryImpl get() {
    // Constructor first, mapper fields after: the instance cannot map list or feedback responses
    // until all three inject calls below have run, so it is returned only at the end.
    OpQnARepositoryImpl instance = newInstance(apiDataStoreProvider.get(), sessionRepositoryProvider.get());
    OpQnARepositoryImpl_MembersInjector.injectMQuestionsInfoJsonMapper(instance, mQuestionsInfoJsonMapperProvider.get());
    OpQnARepositoryImpl_MembersInjector.injectMAnswerJsonMapper(instance, mAnswerJsonMapperProvider.get());
    OpQnARepositoryImpl_MembersInjector.injectMAnswersFeedbackJsonMapper(instance, mAnswersFeedbackJsonMapperProvider.get());
    return instance;
  }

  public static OpQnARepositoryImpl_Factory create(
      Provider<OpApiDataStore<OpQnAApi>> apiDataStoreProvider,
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<QuestionsInfoJsonMapper> mQuestionsInfoJsonMapperProvider,
      Provider<AnswerJsonMapper> mAnswerJsonMapperProvider,
      Provider<AnswersFeedbackJsonMapper> mAnswersFeedbackJsonMapperProvider) {
    return new OpQnARepositoryImpl_Factory(apiDataStoreProvider, sessionRepositoryProvider, mQuestionsInfoJsonMapperProvider, mAnswerJsonMapperProvider, mAnswersFeedbackJsonMapperProvider);
  }

  /**
   * Performs only constructor injection, so callers using it directly must set the three mapper
   * fields before calling the repository's list or feedback methods.
   */
  public static OpQnARepositoryImpl newInstance(OpApiDataStore<OpQnAApi> apiDataStore,
      OpSessionRepository sessionRepository) {
    return new OpQnARepositoryImpl(apiDataStore, sessionRepository);
  }
}
