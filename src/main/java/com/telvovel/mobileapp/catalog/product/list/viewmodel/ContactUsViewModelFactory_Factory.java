/*
 * Builds ContactUsViewModelFactory objects for Dagger. The three providers are stored at
 * construction, and each get() call reads one value from each and hands them to the constructor
 * through newInstance, in the order dispatcher, configuration repository, config repository.
 */
package com.telvovel.mobileapp.catalog.product.list.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactUsViewModelFactory_Factory implements Factory<ContactUsViewModelFactory> {
  /**
   * The providers are read only when get() runs, never in the constructor.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ContactUsViewModelFactory_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ContactUsViewModelFactory get() {
    // A new ContactUsViewModelFactory is built on every call; whether its dependencies are shared
    // depends on what the providers return.
    return newInstance(coroutineDispatcherProvider.get(), configurationRepositoryProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get() is called.
   */
  public static ContactUsViewModelFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ContactUsViewModelFactory_Factory(coroutineDispatcherProvider, configurationRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Takes already resolved values, so callers can build the factory without providers.
   */
  public static ContactUsViewModelFactory newInstance(CoroutineDispatcher coroutineDispatcher,
      ConfigurationRepository configurationRepository, ConfigRepository configRepository) {
    return new ContactUsViewModelFactory(coroutineDispatcher, configurationRepository, configRepository);
  }
}
