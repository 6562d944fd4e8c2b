/*
 * Dagger Factory that builds DvorCommunicationRepositoryImpl from four Providers: the session
 * repository, the API data store, and the product and preferences JSON mappers. create() wraps the
 * providers in a new factory. get() pulls one value from each provider and passes them to
 * newInstance(), which calls the package-private constructor, so this class must stay in the
 * repository's package. Unlike the mapper factories, it keeps no shared instance.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.data.mapper.communication.preference.DvorAvailableProductJsonMapper;
import com.telvovel.opcart.commons.data.mapper.communication.preference.DvorCommunicationPreferencesJsonMapper;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.DvorCommunicationApi;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DvorCommunicationRepositoryImpl_Factory implements Factory<DvorCommunicationRepositoryImpl> {
  /**
   * Providers are held instead of values, so each get() asks them again; whether that yields a
   * fresh or a shared object is up to each provider.
   */
  private final Provider<OpSessionRepository> sessionRepositoryProvider;

  private final Provider<OpApiDataStore<DvorCommunicationApi>> apiDataStoreProvider;

  private final Provider<DvorAvailableProductJsonMapper> productJsonMapperProvider;

  private final Provider<DvorCommunicationPreferencesJsonMapper> preferencesJsonMapperProvider;

  public DvorCommunicationRepositoryImpl_Factory(
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<OpApiDataStore<DvorCommunicationApi>> apiDataStoreProvider,
      Provider<DvorAvailableProductJsonMapper> productJsonMapperProvider,
      Provider<DvorCommunicationPreferencesJsonMapper> preferencesJsonMapperProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.apiDataStoreProvider = apiDataStoreProvider;
    this.productJsonMapperProvider = productJsonMapperProvider;
    this.preferencesJsonMapperProvider = preferencesJsonMapperProvider;
  }

  @Override
  public DvorCommunicationRepositoryImpl get() {
    // Arguments follow the constructor order: session repository, data store, product mapper,
    // preferences mapper. The parameter types all differ, so a swapped order fails to compile.
    return newInstance(
        sessionRepositoryProvider.get(), apiDataStoreProvider.get(), productJsonMapperProvider.get(), preferencesJsonMapperProvider.get());
  }

  public static DvorCommunicationRepositoryImpl_Factory create(
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<OpApiDataStore<DvorCommunicationApi>> apiDataStoreProvider,
      Provider<DvorAvailableProductJsonMapper> productJsonMapperProvider,
      Provider<DvorCommunicationPreferencesJsonMapper> preferencesJsonMapperProvider) {
    return new DvorCommunicationRepositoryImpl_Factory(sessionRepositoryProvider, apiDataStoreProvider, productJsonMapperProvider, preferencesJsonMapperProvider);
  }

  /**
   * Can also build the repository directly from dependencies supplied by hand, without any
   * providers.
   */
  public static DvorCommunicationRepositoryImpl newInstance(OpSessionRepository sessionRepository, OpApiDataStore<DvorCommunicationApi> apiDataStore, DvorAvailableProductJsonMapper productJsonMapper, DvorCommunicationPreferencesJsonMapper preferencesJsonMapper) {
    return new DvorCommunicationRepositoryImpl(sessionRepository, apiDataStore, productJsonMapper, preferencesJsonMapper);
  }
}
