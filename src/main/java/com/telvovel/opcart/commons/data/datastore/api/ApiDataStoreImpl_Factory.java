/*
 * Dependency-injection factory that builds an ApiDataStoreImpl from a FuelManager client and an
 * OpSessionDataStore. create wraps the two providers. Each get asks both providers for a value and
 * passes them to newInstance, which calls the constructor, so every get returns a new
 * ApiDataStoreImpl. newInstance can also be called directly with ready values.
 */
package com.telvovel.opcart.commons.data.datastore.api;

import com.github.kittinunf.fuel.core.FuelManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiDataStoreImpl_Factory implements Factory<ApiDataStoreImpl> {
  private final Provider<FuelManager> clientProvider;

  private final Provider<OpSessionDataStore> sessionDataStoreProvider;

  public ApiDataStoreImpl_Factory(
      Provider<FuelManager> clientProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider) {
    this.clientProvider = clientProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
  }

  @Override public ApiDataStoreImpl get() {
    return newInstance(clientProvider.get(), sessionDataStoreProvider.get());
  }

  public static ApiDataStoreImpl_Factory create(
      Provider<FuelManager> clientProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider) {
    return new ApiDataStoreImpl_Factory(clientProvider, sessionDataStoreProvider);
  }

  public static ApiDataStoreImpl newInstance(FuelManager client, OpSessionDataStore sessionDataStore) {
    return new ApiDataStoreImpl(client, sessionDataStore);
  }
}
