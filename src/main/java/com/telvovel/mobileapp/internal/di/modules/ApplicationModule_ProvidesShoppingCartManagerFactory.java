/*
 * Builds a ShoppingCartManager for the dependency graph by handing an OpCheckoutRepository and an
 * ApplicationSession to ApplicationModule.providesShoppingCartManager. Each of the two comes from
 * its own Provider. create and the constructor only store the module and providers, so no
 * dependency is resolved until get() runs.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesShoppingCartManagerFactory implements Factory<ShoppingCartManager> {
  private final ApplicationModule module;

  private final Provider<OpCheckoutRepository> opCheckoutRepositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public ApplicationModule_ProvidesShoppingCartManagerFactory(ApplicationModule module, Provider<OpCheckoutRepository> opCheckoutRepositoryProvider, Provider<ApplicationSession> applicationSessionProvider) {
    this.module = module;
    this.opCheckoutRepositoryProvider = opCheckoutRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public ShoppingCartManager get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // session provider on each call. Nothing is cached here, so every call reaches the module
    // again.
    return providesShoppingCartManager(module, opCheckoutRepositoryProvider.get(), applicationSessionProvider.get());
  }

  public static ApplicationModule_ProvidesShoppingCartManagerFactory create(ApplicationModule module, Provider<OpCheckoutRepository> opCheckoutRepositoryProvider, Provider<ApplicationSession> applicationSessionProvider) {
    return new ApplicationModule_ProvidesShoppingCartManagerFactory(module, opCheckoutRepositoryProvider, applicationSessionProvider);
  }

  public static ShoppingCartManager providesShoppingCartManager(ApplicationModule instance, OpCheckoutRepository opCheckoutRepository, ApplicationSession applicationSession) {
    // Throws a NullPointerException when the module method returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesShoppingCartManager(opCheckoutRepository, applicationSession));
  }
}
