/*
 * Supplies PromoCreditViewModelFactory objects to Dagger from two providers. get() asks each
 * provider for a repository and passes both to newInstance, which calls the injected constructor.
 * create builds this supplier itself.
 */
package com.telvovel.mobileapp.account.promocredit.viewmodel;

import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCreditViewModelFactory_Factory implements Factory<PromoCreditViewModelFactory> {
  private final Provider<OpCustomerRepository> customerRepositoryProvider;

  private final Provider<OpConfigurationRepository> configurationRepositoryProvider;

  public PromoCreditViewModelFactory_Factory(
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<OpConfigurationRepository> configurationRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public PromoCreditViewModelFactory get() {
    // Each call reads both providers again and returns a new factory, so whether the repositories
    // are shared depends on the providers' scopes.
    return newInstance(customerRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static PromoCreditViewModelFactory_Factory create(
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<OpConfigurationRepository> configurationRepositoryProvider) {
    return new PromoCreditViewModelFactory_Factory(customerRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Lets callers that already hold the repositories build the factory without providers.
   */
  public static PromoCreditViewModelFactory newInstance(
      OpCustomerRepository customerRepository, OpConfigurationRepository configurationRepository) {
    return new PromoCreditViewModelFactory(customerRepository, configurationRepository);
  }
}
