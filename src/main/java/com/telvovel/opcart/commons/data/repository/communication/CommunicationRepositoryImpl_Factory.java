/*
 * Dagger factory for CommunicationRepositoryImpl, taking an ApiDataStore provider and a
 * SessionStrategyFactory provider. Each get call asks both for a value and passes them to
 * newInstance, so every call builds a new repository. create is the static route for making the
 * factory and only stores the providers.
 */
package com.telvovel.opcart.commons.data.repository.communication;

import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore;
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicationRepositoryImpl_Factory implements Factory<CommunicationRepositoryImpl> {
  private final Provider<ApiDataStore> apiProvider;

  private final Provider<SessionStrategyFactory> sessionFactoryProvider;

  public CommunicationRepositoryImpl_Factory(Provider<ApiDataStore> apiProvider,
      Provider<SessionStrategyFactory> sessionFactoryProvider) {
    this.apiProvider = apiProvider;
    this.sessionFactoryProvider = sessionFactoryProvider;
  }

  @Override
  public CommunicationRepositoryImpl get() {
    // If either provider throws, the exception escapes get and no repository is returned.
    return newInstance(apiProvider.get(), sessionFactoryProvider.get());
  }

  public static CommunicationRepositoryImpl_Factory create(Provider<ApiDataStore> apiProvider,
      Provider<SessionStrategyFactory> sessionFactoryProvider) {
    return new CommunicationRepositoryImpl_Factory(apiProvider, sessionFactoryProvider);
  }

  public static CommunicationRepositoryImpl newInstance(ApiDataStore api,
      SessionStrategyFactory sessionFactory) {
    return new CommunicationRepositoryImpl(api, sessionFactory);
  }
}
