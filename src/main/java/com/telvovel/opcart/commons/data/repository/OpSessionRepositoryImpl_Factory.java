/*
 * Dagger factory that builds OpSessionRepositoryImpl from three providers. get() asks each
 * provider for a value on every call and passes the values to newInstance, so each call yields a
 * new repository; whether the dependencies are shared depends on the providers. create() only
 * wraps the providers, and newInstance() builds the repository from ready instances.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.data.mapper.session.OpSessionKeyJsonMapper;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.net.OpSessionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpSessionRepositoryImpl_Factory implements Factory<OpSessionRepositoryImpl> {
  private final Provider<OpSessionApi> sessionApiProvider;

  private final Provider<OpSessionDataStore> sessionDataStoreProvider;

  private final Provider<OpSessionKeyJsonMapper> sessionKeyMapperProvider;

  public OpSessionRepositoryImpl_Factory(Provider<OpSessionApi> sessionApiProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider,
      Provider<OpSessionKeyJsonMapper> sessionKeyMapperProvider) {
    this.sessionApiProvider = sessionApiProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.sessionKeyMapperProvider = sessionKeyMapperProvider;
  }

  @Override
  public OpSessionRepositoryImpl get() {
    // Provider values are passed in constructor order: API, data store, key mapper.
    return newInstance(sessionApiProvider.get(), sessionDataStoreProvider.get(), sessionKeyMapperProvider.get());
  }

  public static OpSessionRepositoryImpl_Factory create(
      Provider<OpSessionApi> sessionApiProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider,
      Provider<OpSessionKeyJsonMapper> sessionKeyMapperProvider) {
    return new OpSessionRepositoryImpl_Factory(sessionApiProvider, sessionDataStoreProvider, sessionKeyMapperProvider);
  }

  public static OpSessionRepositoryImpl newInstance(OpSessionApi sessionApi,
      OpSessionDataStore sessionDataStore, OpSessionKeyJsonMapper sessionKeyMapper) {
    return new OpSessionRepositoryImpl(sessionApi, sessionDataStore, sessionKeyMapper);
  }
}
