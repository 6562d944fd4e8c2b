/*
 * Builds OpProductRepositoryImpl for Dagger from providers of the session repository, the product
 * API data store and two mappers. create returns a factory holding the providers. get reads one
 * value from each provider and passes them to newInstance, which calls the @Inject constructor.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.OpProductApi;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.legacy.mapper.catalog.AutoSuggestJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.deals.DealsJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpProductRepositoryImpl_Factory implements Factory<OpProductRepositoryImpl> {
  private final Provider<OpSessionRepository> sessionRepositoryProvider;

  /**
   * Typed as OpApiDataStore<OpProductApi>, the data store type that the repository's constructor
   * takes.
   */
  private final Provider<OpApiDataStore<OpProductApi>> apiDataStoreProvider;

  private final Provider<AutoSuggestJsonMapper> autoSuggestJsonMapperProvider;

  private final Provider<DealsJsonMapper> dealsMapperProvider;

  public OpProductRepositoryImpl_Factory(
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<OpApiDataStore<OpProductApi>> apiDataStoreProvider,
      Provider<AutoSuggestJsonMapper> autoSuggestJsonMapperProvider,
      Provider<DealsJsonMapper> dealsMapperProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.apiDataStoreProvider = apiDataStoreProvider;
    this.autoSuggestJsonMapperProvider = autoSuggestJsonMapperProvider;
    this.dealsMapperProvider = dealsMapperProvider;
  }

  @Override
  public OpProductRepositoryImpl get() {
    // Each call reads every provider once and returns a new repository; whether the dependencies
    // are shared is decided by the providers.
    return newInstance(sessionRepositoryProvider.get(), apiDataStoreProvider.get(), autoSuggestJsonMapperProvider.get(), dealsMapperProvider.get());
  }

  public static OpProductRepositoryImpl_Factory create(
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<OpApiDataStore<OpProductApi>> apiDataStoreProvider,
      Provider<AutoSuggestJsonMapper> autoSuggestJsonMapperProvider,
      Provider<DealsJsonMapper> dealsMapperProvider) {
    return new OpProductRepositoryImpl_Factory(sessionRepositoryProvider, apiDataStoreProvider, autoSuggestJsonMapperProvider, dealsMapperProvider);
  }

  /**
   * Argument order follows the repository constructor: session repository first, then the data
   * store, then the two mappers.
   */
  public static OpProductRepositoryImpl newInstance(OpSessionRepository sessionRepository,
      OpApiDataStore<OpProductApi> apiDataStore, AutoSuggestJsonMapper autoSuggestJsonMapper,
      DealsJsonMapper dealsMapper) {
    return new OpProductRepositoryImpl(sessionRepository, apiDataStore, autoSuggestJsonMapper, dealsMapper);
  }
}
