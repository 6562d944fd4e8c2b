/*
 * Dagger factory that builds an ApplyGCViewModelFactory from providers of an authorization
 * manager, a shopping cart manager and an account repository. The static create stores the
 * providers, and get pulls one value from each, in that order, and hands them to newInstance,
 * which calls the injectable constructor.
 */
package com.telvovel.mobileapp.cart.viewmodel;

import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyGCViewModelFactory_Factory implements Factory<ApplyGCViewModelFactory> {
  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private final Provider<ShoppingCartManager> shoppingCartManagerProvider;

  private final Provider<OpAccountRepository> accountRepositoryProvider;

  public ApplyGCViewModelFactory_Factory(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<ShoppingCartManager> shoppingCartManagerProvider,
      Provider<OpAccountRepository> accountRepositoryProvider) {
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.shoppingCartManagerProvider = shoppingCartManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ApplyGCViewModelFactory get() {
    // Returns a new factory object on every call; the three dependencies are whatever the
    // providers return at that moment.
    return newInstance(
        authorizationManagerProvider.get(),
        shoppingCartManagerProvider.get(),
        accountRepositoryProvider.get());
  }

  public static ApplyGCViewModelFactory_Factory create(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<ShoppingCartManager> shoppingCartManagerProvider,
      Provider<OpAccountRepository> accountRepositoryProvider) {
    return new ApplyGCViewModelFactory_Factory(
        authorizationManagerProvider, shoppingCartManagerProvider, accountRepositoryProvider);
  }

  /**
   * Builds the factory directly from dependencies that are already resolved, with no providers
   * involved.
   */
  public static ApplyGCViewModelFactory newInstance(
      AuthorizationManager authorizationManager,
      ShoppingCartManager shoppingCartManager,
      OpAccountRepository accountRepository) {
    return new ApplyGCViewModelFactory(authorizationManager, shoppingCartManager, accountRepository);
  }
}
