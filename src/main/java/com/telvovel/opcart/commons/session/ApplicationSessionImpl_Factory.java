/*
 * Builds ApplicationSessionImpl instances for Dagger's dependency graph by holding one Provider
 * per constructor dependency. create() wraps the providers into a factory. get() pulls a value
 * from every provider and hands them to newInstance(), which performs the construction.
 * newInstance() is static, so callers that already hold concrete dependencies can construct the
 * object without any providers. Two providers share the CoroutineDispatcher type, so only their
 * argument position tells the general dispatcher from the main one.
 */
package com.telvovel.opcart.commons.session;

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.account.AccountRepository;
import com.telvovel.opcart.commons.domain.repository.checkout.CheckoutRepository;
import com.telvovel.opcart.commons.domain.repository.communication.CommunicationRepository;
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository;
import com.telvovel.opcart.commons.domain.repository.session.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationSessionImpl_Factory implements Factory<ApplicationSessionImpl> {
  // This and mainDispatcherProvider have the same type, so swapping them anywhere in the argument
  // lists would still compile but pass the wrong dispatcher.
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<OpSessionDataStore> sessionDataStoreProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CommunicationRepository> communicationRepositoryProvider;

  // Only stores the providers; no dependency is resolved until get() is called.
  public ApplicationSessionImpl_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider,
      Provider<SharedPrefsDataStore> sharedPrefsProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommunicationRepository> communicationRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.communicationRepositoryProvider = communicationRepositoryProvider;
  }

  @Override
  public ApplicationSessionImpl get() {
    // Calls get() on all nine providers each time, in the order newInstance expects. Whether each
    // call yields a new or a shared object depends on how that provider is scoped, so this factory
    // itself caches nothing.
    return newInstance(coroutineDispatcherProvider.get(), mainDispatcherProvider.get(), sessionDataStoreProvider.get(), sharedPrefsProvider.get(), sessionRepositoryProvider.get(), accountRepositoryProvider.get(), checkoutRepositoryProvider.get(), customerRepositoryProvider.get(), communicationRepositoryProvider.get());
  }

  // Equivalent to calling the constructor; gives Dagger a static entry point to build the factory.
  public static ApplicationSessionImpl_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider,
      Provider<SharedPrefsDataStore> sharedPrefsProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommunicationRepository> communicationRepositoryProvider) {
    return new ApplicationSessionImpl_Factory(coroutineDispatcherProvider, mainDispatcherProvider, sessionDataStoreProvider, sharedPrefsProvider, sessionRepositoryProvider, accountRepositoryProvider, checkoutRepositoryProvider, customerRepositoryProvider, communicationRepositoryProvider);
  }

  // Builds the session object directly from resolved values, bypassing the providers; arguments go
  // to the constructor in the same order they arrive.
  public static ApplicationSessionImpl newInstance(CoroutineDispatcher coroutineDispatcher,
      CoroutineDispatcher mainDispatcher, OpSessionDataStore sessionDataStore,
      SharedPrefsDataStore sharedPrefs, SessionRepository sessionRepository,
      AccountRepository accountRepository, CheckoutRepository checkoutRepository,
      CustomerRepository customerRepository, CommunicationRepository communicationRepository) {
    return new ApplicationSessionImpl(coroutineDispatcher, mainDispatcher, sessionDataStore, sharedPrefs, sessionRepository, accountRepository, checkoutRepository, customerRepository, communicationRepository);
  }
}
