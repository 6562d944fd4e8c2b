/*
 * Dagger factory for OpStaticRepositoryImpl that holds one provider per constructor argument.
 * get() draws a value from each provider on every call and hands them to newInstance, which calls
 * the constructor. The ConfigurationRepository is consumed there, because the repository reads its
 * config once during construction. create() just wraps the four providers.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.domain.datastore.file.OpFileDataStore;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.legacy.mapper.account.CountryJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.StateJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpStaticRepositoryImpl_Factory implements Factory<OpStaticRepositoryImpl> {
  private final Provider<OpFileDataStore> fileDataStoreProvider;

  private final Provider<StateJsonMapper> stateMapperProvider;

  private final Provider<CountryJsonMapper> countryMapperProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public OpStaticRepositoryImpl_Factory(Provider<OpFileDataStore> fileDataStoreProvider,
      Provider<StateJsonMapper> stateMapperProvider,
      Provider<CountryJsonMapper> countryMapperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.fileDataStoreProvider = fileDataStoreProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.countryMapperProvider = countryMapperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public OpStaticRepositoryImpl get() {
    // Arguments follow the constructor's order, with the state mapper before the country mapper.
    // The types differ, so a swap would not compile.
    return newInstance(fileDataStoreProvider.get(), stateMapperProvider.get(), countryMapperProvider.get(), configurationRepositoryProvider.get());
  }

  public static OpStaticRepositoryImpl_Factory create(
      Provider<OpFileDataStore> fileDataStoreProvider,
      Provider<StateJsonMapper> stateMapperProvider,
      Provider<CountryJsonMapper> countryMapperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new OpStaticRepositoryImpl_Factory(fileDataStoreProvider, stateMapperProvider, countryMapperProvider, configurationRepositoryProvider);
  }

  public static OpStaticRepositoryImpl newInstance(OpFileDataStore fileDataStore,
      StateJsonMapper stateMapper, CountryJsonMapper countryMapper,
      ConfigurationRepository configurationRepository) {
    return new OpStaticRepositoryImpl(fileDataStore, stateMapper, countryMapper, configurationRepository);
  }
}
