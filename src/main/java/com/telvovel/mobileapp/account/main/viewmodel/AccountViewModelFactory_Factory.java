/*
 * Holds one provider per constructor argument of AccountViewModelFactory. On each get it asks
 * every provider for a value and builds a new factory from them. create wraps seven providers into
 * this class, and newInstance builds the factory directly from plain values. Nothing is cached
 * here, so whether instances are shared depends on the providers passed in.
 */
package com.telvovel.mobileapp.account.main.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.mobileapp.account.main.model.SharedSubscriptionStatus;
import com.telvovel.opcart.commons.domain.repository.account.AccountRepository;
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountViewModelFactory_Factory implements Factory<AccountViewModelFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Has the same type as coroutineDispatcherProvider, so swapping the two arguments in create
   * still compiles but swaps their roles in the built factory.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Unboxed to a primitive boolean in get; a provider returning null makes get throw
   * NullPointerException.
   */
  private final Provider<Boolean> isPhoneProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SharedSubscriptionStatus> sharedSubscriptionStatusProvider;

  /**
   * Only stores the providers; the first values are requested in get.
   */
  public AccountViewModelFactory_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<Boolean> isPhoneProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SharedSubscriptionStatus> sharedSubscriptionStatusProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.isPhoneProvider = isPhoneProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sharedSubscriptionStatusProvider = sharedSubscriptionStatusProvider;
  }

  @Override
  public AccountViewModelFactory get() {
    // Providers are read left to right in argument order, one get each. Unscoped providers can
    // therefore give fresh objects on every call.
    return newInstance(coroutineDispatcherProvider.get(), mainDispatcherProvider.get(), isPhoneProvider.get(), configurationRepositoryProvider.get(), accountRepositoryProvider.get(), customerRepositoryProvider.get(), sharedSubscriptionStatusProvider.get());
  }

  public static AccountViewModelFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<Boolean> isPhoneProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SharedSubscriptionStatus> sharedSubscriptionStatusProvider) {
    return new AccountViewModelFactory_Factory(coroutineDispatcherProvider, mainDispatcherProvider, isPhoneProvider, configurationRepositoryProvider, accountRepositoryProvider, customerRepositoryProvider, sharedSubscriptionStatusProvider);
  }

  /**
   * Passes every argument, in the same order and without checks, to the AccountViewModelFactory
   * constructor.
   */
  public static AccountViewModelFactory newInstance(CoroutineDispatcher coroutineDispatcher,
      CoroutineDispatcher mainDispatcher, boolean isPhone,
      ConfigRepository configurationRepository, AccountRepository accountRepository,
      CustomerRepository customerRepository, SharedSubscriptionStatus sharedSubscriptionStatus) {
    return new AccountViewModelFactory(coroutineDispatcher, mainDispatcher, isPhone, configurationRepository, accountRepository, customerRepository, sharedSubscriptionStatus);
  }
}
