/*
 * Creates a SessionRepositoryImpl for Dagger from a FuelManager client and a session data store,
 * each taken from its provider on every get() call. create builds the factory itself, and
 * newInstance calls the constructor with values that are already resolved.
 */
package com.telvovel.opcart.commons.data.repository;

import com.github.kittinunf.fuel.core.FuelManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRepositoryImpl_Factory implements Factory<SessionRepositoryImpl> {
  private final Provider<FuelManager> clientProvider;

  private final Provider<OpSessionDataStore> sessionDataStoreProvider;

  public SessionRepositoryImpl_Factory(
      Provider<FuelManager> clientProvider, Provider<OpSessionDataStore> sessionDataStoreProvider) {
    this.clientProvider = clientProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    // New instance per call; the client comes first and the data store second, matching the
    // constructor.
    return newInstance(clientProvider.get(), sessionDataStoreProvider.get());
  }

  public static SessionRepositoryImpl_Factory create(
      Provider<FuelManager> clientProvider, Provider<OpSessionDataStore> sessionDataStoreProvider) {
    return new SessionRepositoryImpl_Factory(clientProvider, sessionDataStoreProvider);
  }

  /** Proxies {@link SessionRepositoryImpl#SessionRepositoryImpl(FuelManager, OpSessionDataStore)}. */
  public static SessionRepositoryImpl newInstance(
      FuelManager client, OpSessionDataStore sessionDataStore) {
    return new SessionRepositoryImpl(client, sessionDataStore);
  }
}
