/*
 * Supplies FoidViewModelFactory instances to Dagger by holding five Providers captured at
 * construction. Each get() call pulls one value from every Provider, in constructor order, and
 * passes them to newInstance. The static create builds this factory from the Providers, while
 * newInstance builds the target directly from already-resolved values, so both paths end in the
 * same five-argument constructor.
 */
package com.telvovel.mobileapp.foid.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.repository.checkout.CheckoutRepository;
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FoidViewModelFactory_Factory implements Factory<FoidViewModelFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * This has the same type as coroutineDispatcherProvider, so the two are told apart only by
   * position; swapping them in the constructor or in create would still compile and would exchange
   * the dispatchers.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public FoidViewModelFactory_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public FoidViewModelFactory get() {
    // Every provider is resolved again on each call, so whether the five dependencies are fresh or
    // shared across calls depends on how each Provider is bound, not on this class.
    return newInstance(coroutineDispatcherProvider.get(), mainDispatcherProvider.get(), configurationRepositoryProvider.get(), checkoutRepositoryProvider.get(), customerRepositoryProvider.get());
  }

  public static FoidViewModelFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new FoidViewModelFactory_Factory(coroutineDispatcherProvider, mainDispatcherProvider, configurationRepositoryProvider, checkoutRepositoryProvider, customerRepositoryProvider);
  }

  /**
   * Arguments go to the FoidViewModelFactory constructor in exactly this order, and the two
   * CoroutineDispatcher parameters are matched by position only.
   */
  public static FoidViewModelFactory newInstance(CoroutineDispatcher coroutineDispatcher,
      CoroutineDispatcher mainDispatcher, ConfigRepository configurationRepository,
      CheckoutRepository checkoutRepository, CustomerRepository customerRepository) {
    return new FoidViewModelFactory(coroutineDispatcher, mainDispatcher, configurationRepository, checkoutRepository, customerRepository);
  }
}
