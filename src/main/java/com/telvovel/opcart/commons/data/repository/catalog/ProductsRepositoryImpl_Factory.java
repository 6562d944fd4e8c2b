/*
 * Dagger factory for ProductsRepositoryImpl. create stores a provider for the ApiDataStore and one
 * for the SessionStrategyFactory. Each get then pulls a value from both and builds a fresh
 * repository through newInstance, which is also the entry point when the values are already at
 * hand.
 */
package com.telvovel.opcart.commons.data.repository.catalog;

import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore;
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsRepositoryImpl_Factory implements Factory<ProductsRepositoryImpl> {
  private final Provider<ApiDataStore> apiProvider;

  private final Provider<SessionStrategyFactory> sessionFactoryProvider;

  public ProductsRepositoryImpl_Factory(Provider<ApiDataStore> apiProvider,
      Provider<SessionStrategyFactory> sessionFactoryProvider) {
    this.apiProvider = apiProvider;
    this.sessionFactoryProvider = sessionFactoryProvider;
  }

  @Override
  public ProductsRepositoryImpl get() {
    // The api provider is read before the session factory provider, matching the constructor's
    // argument order.
    return newInstance(apiProvider.get(), sessionFactoryProvider.get());
  }

  public static ProductsRepositoryImpl_Factory create(Provider<ApiDataStore> apiProvider,
      Provider<SessionStrategyFactory> sessionFactoryProvider) {
    return new ProductsRepositoryImpl_Factory(apiProvider, sessionFactoryProvider);
  }

  public static ProductsRepositoryImpl newInstance(ApiDataStore api,
      SessionStrategyFactory sessionFactory) {
    return new ProductsRepositoryImpl(api, sessionFactory);
  }
}
