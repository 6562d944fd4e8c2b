/*
 * Dagger factory that builds a ShoppingCartManager from a checkout repository and an application
 * session. The static create stores the two providers, and get draws one value from each and
 * passes them to newInstance, which calls the constructor directly; newInstance can also be called
 * without any providers.
 */
package com.telvovel.mobileapp.cart.manager;

import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartManager_Factory implements Factory<ShoppingCartManager> {
  private final Provider<OpCheckoutRepository> checkoutRepositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public ShoppingCartManager_Factory(
      Provider<OpCheckoutRepository> checkoutRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public ShoppingCartManager get() {
    // Each call fetches both dependencies anew and returns a new manager, so any sharing depends
    // on the providers passed in.
    return newInstance(checkoutRepositoryProvider.get(), applicationSessionProvider.get());
  }

  public static ShoppingCartManager_Factory create(
      Provider<OpCheckoutRepository> checkoutRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new ShoppingCartManager_Factory(checkoutRepositoryProvider, applicationSessionProvider);
  }

  public static ShoppingCartManager newInstance(
      OpCheckoutRepository checkoutRepository, ApplicationSession applicationSession) {
    return new ShoppingCartManager(checkoutRepository, applicationSession);
  }
}
