/*
 * Supplies StoreCreditViewModelFactory objects to a Dagger graph. It holds providers for the
 * customer and configuration repositories, and each get() asks both providers for a value and
 * builds a new factory from them. The static create method wraps the two providers, and
 * newInstance builds a factory directly from repositories that are already resolved.
 */
package com.telvovel.mobileapp.account.storecredit.viewmodel;

import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreCreditViewModelFactory_Factory implements Factory<StoreCreditViewModelFactory> {
  private final Provider<OpCustomerRepository> customerRepositoryProvider;

  private final Provider<OpConfigurationRepository> configurationRepositoryProvider;

  public StoreCreditViewModelFactory_Factory(
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<OpConfigurationRepository> configurationRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public StoreCreditViewModelFactory get() {
    // Both providers are queried on every call, customer first and then configuration, so each
    // get() returns a distinct factory instance.
    return newInstance(customerRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static StoreCreditViewModelFactory_Factory create(
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<OpConfigurationRepository> configurationRepositoryProvider) {
    return new StoreCreditViewModelFactory_Factory(customerRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Shared by get() and by callers that already hold repository instances, so a factory is built
   * the same way on both paths.
   */
  public static StoreCreditViewModelFactory newInstance(OpCustomerRepository repository,
      OpConfigurationRepository configurationRepository) {
    return new StoreCreditViewModelFactory(repository, configurationRepository);
  }
}
