/*
 * Dagger factory that builds a WishlistRepositoryImpl from two providers, taking a new
 * ApiDataStore and SessionStrategyFactory from them on each get call. The static create method
 * wires the providers, and newInstance builds a repository directly from values that are already
 * resolved.
 */
package com.telvovel.opcart.commons.data.repository.wishlist;

import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore;
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishlistRepositoryImpl_Factory implements Factory<WishlistRepositoryImpl> {
  private final Provider<ApiDataStore> apiProvider;

  private final Provider<SessionStrategyFactory> sessionFactoryProvider;

  public WishlistRepositoryImpl_Factory(Provider<ApiDataStore> apiProvider,
      Provider<SessionStrategyFactory> sessionFactoryProvider) {
    this.apiProvider = apiProvider;
    this.sessionFactoryProvider = sessionFactoryProvider;
  }

  /**
   * Calls both providers on every get, so whether the repository's dependencies are shared depends
   * on how the providers are scoped, not on this factory.
   */
  @Override
  public WishlistRepositoryImpl get() {
    return newInstance(apiProvider.get(), sessionFactoryProvider.get());
  }

  public static WishlistRepositoryImpl_Factory create(Provider<ApiDataStore> apiProvider,
      Provider<SessionStrategyFactory> sessionFactoryProvider) {
    return new WishlistRepositoryImpl_Factory(apiProvider, sessionFactoryProvider);
  }

  public static WishlistRepositoryImpl newInstance(ApiDataStore api,
      SessionStrategyFactory sessionFactory) {
    return new WishlistRepositoryImpl(api, sessionFactory);
  }
}
