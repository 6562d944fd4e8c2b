/*
 * Dagger factory that creates CheckoutRepositoryImpl instances from an ApiDataStore and a
 * SessionStrategyFactory. The two providers are kept for the factory's lifetime, and every get
 * call resolves them anew and builds a separate repository via newInstance. Any sharing of the api
 * or session factory comes from how those providers are bound.
 */
package com.telvovel.opcart.commons.data.repository.checkout;

import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore;
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutRepositoryImpl_Factory implements Factory<CheckoutRepositoryImpl> {
  private final Provider<ApiDataStore> apiProvider;

  private final Provider<SessionStrategyFactory> sessionFactoryProvider;

  public CheckoutRepositoryImpl_Factory(Provider<ApiDataStore> apiProvider,
      Provider<SessionStrategyFactory> sessionFactoryProvider) {
    this.apiProvider = apiProvider;
    this.sessionFactoryProvider = sessionFactoryProvider;
  }

  @Override
  public CheckoutRepositoryImpl get() {
    return newInstance(apiProvider.get(), sessionFactoryProvider.get());
  }

  public static CheckoutRepositoryImpl_Factory create(Provider<ApiDataStore> apiProvider,
      Provider<SessionStrategyFactory> sessionFactoryProvider) {
    return new CheckoutRepositoryImpl_Factory(apiProvider, sessionFactoryProvider);
  }

  /**
   * Static so it can be called without a factory instance when both values are known.
   */
  public static CheckoutRepositoryImpl newInstance(ApiDataStore api,
      SessionStrategyFactory sessionFactory) {
    return new CheckoutRepositoryImpl(api, sessionFactory);
  }
}
