/*
 * Dagger factory for SessionStrategyFactoryImpl that holds providers for the API data store and
 * the session repository.
 */
package com.telvovel.opcart.commons.domain.repository.session;

import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStrategyFactoryImpl_Factory implements Factory<SessionStrategyFactoryImpl> {
  private final Provider<ApiDataStore> apiProvider;

  private final Provider<SessionRepository> repositoryProvider;

  public SessionStrategyFactoryImpl_Factory(
      Provider<ApiDataStore> apiProvider, Provider<SessionRepository> repositoryProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks each provider for its value on every call, so each call builds a new
   * SessionStrategyFactoryImpl.
   */
  @Override
  public SessionStrategyFactoryImpl get() {
    return newInstance(apiProvider.get(), repositoryProvider.get());
  }

  /**
   * Wraps the providers only; nothing is resolved until get is called.
   */
  public static SessionStrategyFactoryImpl_Factory create(
      Provider<ApiDataStore> apiProvider, Provider<SessionRepository> repositoryProvider) {
    return new SessionStrategyFactoryImpl_Factory(apiProvider, repositoryProvider);
  }

  /**
   * Builds the instance straight from ready dependencies, with no providers involved.
   */
  public static SessionStrategyFactoryImpl newInstance(
      ApiDataStore api, SessionRepository repository) {
    return new SessionStrategyFactoryImpl(api, repository);
  }
}
