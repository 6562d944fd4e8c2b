/*
 * A Dagger Factory that builds AuthorizationManagerImpl from six providers, one for each
 * constructor dependency. create wraps the providers in a factory, and get pulls a value from each
 * provider and passes the six to newInstance. newInstance calls the constructor directly, which
 * lets other code build an instance from ready-made dependencies. Each call to get builds a new
 * manager, so any sharing of instances has to be arranged by whatever code uses this factory.
 */
package com.telvovel.mobileapp.authorization.login.manager;

import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, not resolved dependencies, so nothing is built until get is called.
 */
public final class AuthorizationManagerImpl_Factory implements Factory<AuthorizationManagerImpl> {
  private final Provider<OpSessionDataStore> sessionDataStoreProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider;

  private final Provider<OpSessionRepository> sessionRepositoryProvider;

  private final Provider<OpCustomerRepository> customerRepositoryProvider;

  private final Provider<ShoppingCartManager> shoppingCartManagerProvider;

  private final Provider<OpCommunicationRepository> communicationRepositoryProvider;

  public AuthorizationManagerImpl_Factory(Provider<OpSessionDataStore> sessionDataStoreProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<ShoppingCartManager> shoppingCartManagerProvider,
      Provider<OpCommunicationRepository> communicationRepositoryProvider) {
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.sharedPrefsDataStoreProvider = sharedPrefsDataStoreProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.shoppingCartManagerProvider = shoppingCartManagerProvider;
    this.communicationRepositoryProvider = communicationRepositoryProvider;
  }

  @Override
  public AuthorizationManagerImpl get() {
    // The arguments follow the constructor's parameter order; the session repository goes third,
    // into the superclass constructor.
    return newInstance(sessionDataStoreProvider.get(), sharedPrefsDataStoreProvider.get(), sessionRepositoryProvider.get(), customerRepositoryProvider.get(), shoppingCartManagerProvider.get(), communicationRepositoryProvider.get());
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor.
   */
  public static AuthorizationManagerImpl_Factory create(
      Provider<OpSessionDataStore> sessionDataStoreProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<ShoppingCartManager> shoppingCartManagerProvider,
      Provider<OpCommunicationRepository> communicationRepositoryProvider) {
    return new AuthorizationManagerImpl_Factory(sessionDataStoreProvider, sharedPrefsDataStoreProvider, sessionRepositoryProvider, customerRepositoryProvider, shoppingCartManagerProvider, communicationRepositoryProvider);
  }

  /**
   * Builds a manager without providers; the constructor immediately starts observing the session
   * and publishing the customer.
   */
  public static AuthorizationManagerImpl newInstance(OpSessionDataStore sessionDataStore,
      SharedPrefsDataStore sharedPrefsDataStore, OpSessionRepository sessionRepository,
      OpCustomerRepository customerRepository, ShoppingCartManager shoppingCartManager,
      OpCommunicationRepository communicationRepository) {
    return new AuthorizationManagerImpl(sessionDataStore, sharedPrefsDataStore, sessionRepository, customerRepository, shoppingCartManager, communicationRepository);
  }
}
