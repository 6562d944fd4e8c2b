/*
 * Builds CheckoutViewModelFactory for Dagger from ten javax.inject Providers, one per constructor
 * parameter. create wraps the providers in a factory. get then asks each provider for a value on
 * every call and passes the results, in constructor order, to newInstance, which calls the
 * constructor directly. Whether get hands over shared or fresh dependencies depends on the
 * providers given, not on this class, and each get call returns a new CheckoutViewModelFactory.
 * newInstance lets a caller that already holds the dependencies skip the providers.
 */
package com.telvovel.mobileapp.checkout.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.mobileapp.checkout.internal.sharedprefs.CheckoutSharedPrefs;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.local.StaticRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutViewModelFactory_Factory implements Factory<CheckoutViewModelFactory> {
  /**
   * Providers are kept instead of their values, so nothing is resolved until get is called.
   */
  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<ShoppingCartManager> shoppingCartManagerProvider;

  private final Provider<OpAccountRepository> accountRepositoryProvider;

  private final Provider<OpAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryKtProvider;

  private final Provider<CheckoutSharedPrefs> sharedPrefsProvider;

  private final Provider<StaticRepository> staticRepositoryProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<OpCheckoutRepository> checkoutRepositoryProvider;

  /**
   * The parameter order matches the factory's constructor and newInstance; create relays its
   * arguments here unchanged.
   */
  public CheckoutViewModelFactory_Factory(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<ShoppingCartManager> shoppingCartManagerProvider,
      Provider<OpAccountRepository> accountRepositoryProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryKtProvider,
      Provider<CheckoutSharedPrefs> sharedPrefsProvider,
      Provider<StaticRepository> staticRepositoryProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<OpCheckoutRepository> checkoutRepositoryProvider) {
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.shoppingCartManagerProvider = shoppingCartManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.analyticsRepositoryKtProvider = analyticsRepositoryKtProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.staticRepositoryProvider = staticRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  /**
   * Resolves all ten providers in parameter order before constructing; if any provider throws, no
   * factory is built.
   */
  @Override
  public CheckoutViewModelFactory get() {
    // Each call reads every provider again, so an unscoped provider yields fresh dependencies for
    // each factory.
    return newInstance(authorizationManagerProvider.get(),
        catalogRepositoryProvider.get(),
        shoppingCartManagerProvider.get(),
        accountRepositoryProvider.get(),
        analyticsRepositoryProvider.get(),
        analyticsRepositoryKtProvider.get(),
        sharedPrefsProvider.get(),
        staticRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        checkoutRepositoryProvider.get());
  }

  /**
   * Static entry point that only forwards the providers to the constructor, with no checks added.
   */
  public static CheckoutViewModelFactory_Factory create(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<ShoppingCartManager> shoppingCartManagerProvider,
      Provider<OpAccountRepository> accountRepositoryProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryKtProvider,
      Provider<CheckoutSharedPrefs> sharedPrefsProvider,
      Provider<StaticRepository> staticRepositoryProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<OpCheckoutRepository> checkoutRepositoryProvider) {
    return new CheckoutViewModelFactory_Factory(authorizationManagerProvider, catalogRepositoryProvider, shoppingCartManagerProvider, accountRepositoryProvider, analyticsRepositoryProvider, analyticsRepositoryKtProvider, sharedPrefsProvider, staticRepositoryProvider, configurationRepositoryProvider, checkoutRepositoryProvider);
  }

  /**
   * Builds a factory from dependencies that are already resolved, with no providers involved; get
   * also goes through here.
   */
  public static CheckoutViewModelFactory newInstance(AuthorizationManager authorizationManager,
      OpCatalogRepository catalogRepository, ShoppingCartManager shoppingCartManager,
      OpAccountRepository accountRepository, OpAnalyticsRepository analyticsRepository,
      AnalyticsRepository analyticsRepositoryKt, CheckoutSharedPrefs sharedPrefs,
      StaticRepository staticRepository, ConfigRepository configurationRepository,
      OpCheckoutRepository checkoutRepository) {
    // The arguments pass through by position, in the order the CheckoutViewModelFactory
    // constructor declares them.
    return new CheckoutViewModelFactory(authorizationManager, catalogRepository, shoppingCartManager, accountRepository, analyticsRepository, analyticsRepositoryKt, sharedPrefs, staticRepository, configurationRepository, checkoutRepository);
  }
}
