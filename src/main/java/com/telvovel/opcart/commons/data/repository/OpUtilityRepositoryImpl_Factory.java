/*
 * Supplies OpUtilityRepositoryImpl instances to Dagger by holding one Provider for each
 * constructor argument. get() asks every provider for a value in constructor order and passes the
 * values to newInstance. Each call therefore builds a new repository from whatever the providers
 * return at that moment. create and newInstance let callers build the factory or the repository
 * directly.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.OpUtilityApi;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.legacy.mapper.account.AddressJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpUtilityRepositoryImpl_Factory implements Factory<OpUtilityRepositoryImpl> {
  private final Provider<OpSessionRepository> sessionRepositoryProvider;

  private final Provider<OpAccountRepository> accountRepositoryProvider;

  private final Provider<OpApiDataStore<OpUtilityApi>> apiDataStoreProvider;

  private final Provider<AddressJsonMapper> addressMapperProvider;

  public OpUtilityRepositoryImpl_Factory(
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<OpAccountRepository> accountRepositoryProvider,
      Provider<OpApiDataStore<OpUtilityApi>> apiDataStoreProvider,
      Provider<AddressJsonMapper> addressMapperProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.apiDataStoreProvider = apiDataStoreProvider;
    this.addressMapperProvider = addressMapperProvider;
  }

  /**
   * Builds a new instance on every call; this class caches nothing.
   */
  @Override
  public OpUtilityRepositoryImpl get() {
    return newInstance(
        sessionRepositoryProvider.get(),
        accountRepositoryProvider.get(),
        apiDataStoreProvider.get(),
        addressMapperProvider.get());
  }

  /**
   * Same as the constructor. The providers are stored as given and are not called until get().
   */
  public static OpUtilityRepositoryImpl_Factory create(
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<OpAccountRepository> accountRepositoryProvider,
      Provider<OpApiDataStore<OpUtilityApi>> apiDataStoreProvider,
      Provider<AddressJsonMapper> addressMapperProvider) {
    return new OpUtilityRepositoryImpl_Factory(
        sessionRepositoryProvider,
        accountRepositoryProvider,
        apiDataStoreProvider,
        addressMapperProvider);
  }

  /** Proxies {@link OpUtilityRepositoryImpl#OpUtilityRepositoryImpl(OpSessionRepository, OpAccountRepository, OpApiDataStore, AddressJsonMapper)}. */
  public static OpUtilityRepositoryImpl newInstance(
      OpSessionRepository sessionRepository,
      OpAccountRepository accountRepository,
      OpApiDataStore<OpUtilityApi> apiDataStore,
      AddressJsonMapper addressMapper) {
    // Takes values that are already resolved, so no provider is involved.
    return new OpUtilityRepositoryImpl(
        sessionRepository, accountRepository, apiDataStore, addressMapper);
  }
}
