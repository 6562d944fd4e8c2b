/*
 * Dagger factory that builds an AccountRepositoryImpl from an ApiDataStore and a
 * SessionStrategyFactory. The component keeps the factory made by create, and each get call asks
 * both providers for a value and hands them to newInstance, so every call constructs a new
 * repository. Whether the two dependencies are shared depends on how the providers are bound.
 */
package com.telvovel.opcart.commons.data.repository.account;

import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore;
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  private final Provider<ApiDataStore> apiProvider;

  private final Provider<SessionStrategyFactory> sessionFactoryProvider;

  public AccountRepositoryImpl_Factory(Provider<ApiDataStore> apiProvider,
      Provider<SessionStrategyFactory> sessionFactoryProvider) {
    this.apiProvider = apiProvider;
    this.sessionFactoryProvider = sessionFactoryProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    return newInstance(apiProvider.get(), sessionFactoryProvider.get());
  }

  public static AccountRepositoryImpl_Factory create(Provider<ApiDataStore> apiProvider,
      Provider<SessionStrategyFactory> sessionFactoryProvider) {
    return new AccountRepositoryImpl_Factory(apiProvider, sessionFactoryProvider);
  }

  /**
   * Builds the repository straight from ready values, with no providers involved.
   */
  public static AccountRepositoryImpl newInstance(ApiDataStore api,
      SessionStrategyFactory sessionFactory) {
    return new AccountRepositoryImpl(api, sessionFactory);
  }
}
