/*
 * Builds OrderNotFoundVMFactory objects from a coroutine dispatcher and a ConfigRepository, each
 * read from its provider only when get is called. get passes both values to newInstance, which
 * calls the constructor. Every get therefore returns a new OrderNotFoundVMFactory, even if the
 * providers hand back shared objects.
 */
package com.telvovel.mobileapp.orderstatus.check.customer.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderNotFoundVMFactory_Factory implements Factory<OrderNotFoundVMFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Holds a ConfigRepository from another package, a different type from the
  // ConfigurationRepository that the fragment injector supplies, despite the similar name.
  private final Provider<ConfigRepository> configurationRepositoryProvider;

  public OrderNotFoundVMFactory_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public OrderNotFoundVMFactory get() {
    return newInstance(coroutineDispatcherProvider.get(), configurationRepositoryProvider.get());
  }

  public static OrderNotFoundVMFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider) {
    return new OrderNotFoundVMFactory_Factory(coroutineDispatcherProvider, configurationRepositoryProvider);
  }

  // Lets a caller that already holds both values build the object without providers.
  public static OrderNotFoundVMFactory newInstance(CoroutineDispatcher coroutineDispatcher,
      ConfigRepository configurationRepository) {
    return new OrderNotFoundVMFactory(coroutineDispatcher, configurationRepository);
  }
}
