/*
 * Supplies an AccountViewModelFactory to the Dagger graph. Each get() call takes one value from
 * each of seven providers, passes them in order to AccountModule.providesAccountViewModelFactory,
 * and returns the result after a null check. Nothing is cached here, so each get() call produces a
 * new view-model factory unless the module method itself returns a shared instance.
 */
package com.telvovel.mobileapp.account.main.di;

import android.content.Context;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.mobileapp.account.main.model.SharedSubscriptionStatus;
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory;
import com.telvovel.opcart.commons.domain.repository.account.AccountRepository;
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Dagger's Factory, which extends Provider, so it can be passed wherever a Provider of
 * AccountViewModelFactory is expected.
 */
public final class AccountModule_ProvidesAccountViewModelFactoryFactory implements Factory<AccountViewModelFactory> {
  private final Provider<Context> contextProvider;

  /**
   * Both dispatcher providers have the type CoroutineDispatcher, so only argument position tells
   * them apart; swapping them in the constructor or in create still compiles.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SharedSubscriptionStatus> sharedSubscriptionStatusProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved lazily on each get().
   */
  public AccountModule_ProvidesAccountViewModelFactoryFactory(
      Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SharedSubscriptionStatus> sharedSubscriptionStatusProvider) {
    this.contextProvider = contextProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sharedSubscriptionStatusProvider = sharedSubscriptionStatusProvider;
  }

  /**
   * Calls each provider once per invocation, in parameter order, so a provider that throws stops
   * the call before the module method runs.
   */
  @Override
  public AccountViewModelFactory get() {
    return providesAccountViewModelFactory(contextProvider.get(), coroutineDispatcherProvider.get(), mainDispatcherProvider.get(), configurationRepositoryProvider.get(), accountRepositoryProvider.get(), customerRepositoryProvider.get(), sharedSubscriptionStatusProvider.get());
  }

  /**
   * Static entry point that matches the constructor argument for argument; the graph creates the
   * factory through it.
   */
  public static AccountModule_ProvidesAccountViewModelFactoryFactory create(
      Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SharedSubscriptionStatus> sharedSubscriptionStatusProvider) {
    return new AccountModule_ProvidesAccountViewModelFactoryFactory(contextProvider, coroutineDispatcherProvider, mainDispatcherProvider, configurationRepositoryProvider, accountRepositoryProvider, customerRepositoryProvider, sharedSubscriptionStatusProvider);
  }

  /**
   * Lets callers that already hold the seven values build the view-model factory without
   * providers; checkNotNullFromProvides throws NullPointerException if the module method returns
   * null.
   */
  public static AccountViewModelFactory providesAccountViewModelFactory(Context context,
      CoroutineDispatcher coroutineDispatcher, CoroutineDispatcher mainDispatcher,
      ConfigRepository configurationRepository, AccountRepository accountRepository,
      CustomerRepository customerRepository, SharedSubscriptionStatus sharedSubscriptionStatus) {
    return Preconditions.checkNotNullFromProvides(AccountModule.providesAccountViewModelFactory(context, coroutineDispatcher, mainDispatcher, configurationRepository, accountRepository, customerRepository, sharedSubscriptionStatus));
  }
}
