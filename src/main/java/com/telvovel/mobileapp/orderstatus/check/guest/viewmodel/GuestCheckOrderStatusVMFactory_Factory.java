/*
 * Builds GuestCheckOrderStatusVMFactory objects from a coroutine dispatcher and three
 * repositories, each drawn from its provider only when get runs. get reads the four providers in
 * the constructor's parameter order and hands the values to newInstance, which calls the
 * constructor. Each get therefore returns a new object, even if the providers return shared ones.
 */
package com.telvovel.mobileapp.orderstatus.check.guest.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuestCheckOrderStatusVMFactory_Factory implements Factory<GuestCheckOrderStatusVMFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Typed ConfigRepository from a separate package, not the ConfigurationRepository used by the
  // fragment injectors.
  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  // Keeps the four providers unread, so nothing is resolved until get is called.
  public GuestCheckOrderStatusVMFactory_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public GuestCheckOrderStatusVMFactory get() {
    // Arguments are evaluated left to right. If any provider throws, construction stops and the
    // providers after it are not called.
    return newInstance(coroutineDispatcherProvider.get(), configurationRepositoryProvider.get(), customerRepositoryProvider.get(), catalogRepositoryProvider.get());
  }

  public static GuestCheckOrderStatusVMFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider) {
    return new GuestCheckOrderStatusVMFactory_Factory(coroutineDispatcherProvider, configurationRepositoryProvider, customerRepositoryProvider, catalogRepositoryProvider);
  }

  // Lets a caller that already holds all four values build the object without providers.
  public static GuestCheckOrderStatusVMFactory newInstance(
      CoroutineDispatcher coroutineDispatcher, ConfigRepository configurationRepository,
      CustomerRepository customerRepository, CatalogRepository catalogRepository) {
    return new GuestCheckOrderStatusVMFactory(coroutineDispatcher, configurationRepository, customerRepository, catalogRepository);
  }
}
