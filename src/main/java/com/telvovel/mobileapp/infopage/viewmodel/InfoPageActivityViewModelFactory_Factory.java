/*
 * A Dagger Factory that builds an InfoPageActivityViewModelFactory from three providers. create
 * and the constructor only store the providers. Each get call asks every provider for a value, in
 * dispatcher, configuration and utility order, and passes them to newInstance, which calls the
 * constructor.
 */
package com.telvovel.mobileapp.infopage.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.repository.utils.UtilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InfoPageActivityViewModelFactory_Factory implements Factory<InfoPageActivityViewModelFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<UtilityRepository> utilityRepositoryProvider;

  public InfoPageActivityViewModelFactory_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<UtilityRepository> utilityRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.utilityRepositoryProvider = utilityRepositoryProvider;
  }

  @Override
  public InfoPageActivityViewModelFactory get() {
    // Each call builds a new InfoPageActivityViewModelFactory; whether the three dependencies are
    // shared across calls depends on how their providers are scoped.
    return newInstance(coroutineDispatcherProvider.get(), configurationRepositoryProvider.get(), utilityRepositoryProvider.get());
  }

  public static InfoPageActivityViewModelFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<UtilityRepository> utilityRepositoryProvider) {
    return new InfoPageActivityViewModelFactory_Factory(coroutineDispatcherProvider, configurationRepositoryProvider, utilityRepositoryProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds the three dependencies
   * can construct the factory without wrapping them.
   */
  public static InfoPageActivityViewModelFactory newInstance(
      CoroutineDispatcher coroutineDispatcher, ConfigRepository configurationRepository,
      UtilityRepository utilityRepository) {
    return new InfoPageActivityViewModelFactory(coroutineDispatcher, configurationRepository, utilityRepository);
  }
}
