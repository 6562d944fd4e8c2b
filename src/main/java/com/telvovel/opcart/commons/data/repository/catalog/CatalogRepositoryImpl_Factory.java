/*
 * Dagger factory for CatalogRepositoryImpl, built from an ApiDataStore and a
 * SessionStrategyFactory like the other repository factories here. get resolves both providers on
 * every call and forwards them to newInstance, which calls the repository constructor, so nothing
 * is cached in this class.
 */
package com.telvovel.opcart.commons.data.repository.catalog;

import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore;
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogRepositoryImpl_Factory implements Factory<CatalogRepositoryImpl> {
  private final Provider<ApiDataStore> apiProvider;

  private final Provider<SessionStrategyFactory> sessionFactoryProvider;

  public CatalogRepositoryImpl_Factory(Provider<ApiDataStore> apiProvider,
      Provider<SessionStrategyFactory> sessionFactoryProvider) {
    this.apiProvider = apiProvider;
    this.sessionFactoryProvider = sessionFactoryProvider;
  }

  @Override
  public CatalogRepositoryImpl get() {
    return newInstance(apiProvider.get(), sessionFactoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static CatalogRepositoryImpl_Factory create(Provider<ApiDataStore> apiProvider,
      Provider<SessionStrategyFactory> sessionFactoryProvider) {
    return new CatalogRepositoryImpl_Factory(apiProvider, sessionFactoryProvider);
  }

  public static CatalogRepositoryImpl newInstance(ApiDataStore api,
      SessionStrategyFactory sessionFactory) {
    return new CatalogRepositoryImpl(api, sessionFactory);
  }
}
