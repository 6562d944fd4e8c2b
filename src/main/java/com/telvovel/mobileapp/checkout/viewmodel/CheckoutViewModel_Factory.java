/*
 * Builds CheckoutViewModel directly for Dagger, from the same ten dependency types that
 * CheckoutViewModelFactory takes, so the view model can be injected without going through a
 * ViewModelProvider. create stores ten Providers. Every get call resolves each one and hands the
 * values, in constructor order, to newInstance, which calls the CheckoutViewModel constructor.
 * Each get therefore returns a new view model, and whether its dependencies are shared or fresh
 * depends on how the providers are scoped. This class keeps no view model between calls and puts
 * none in a ViewModelStore.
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

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<ShoppingCartManager> shoppingCartManagerProvider;

  private final Provider<OpAccountRepository> accountRepositoryProvider;

  private final Provider<OpAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryKtProvider;

  private final Provider<CheckoutSharedPrefs> sharedPrefsProvider;

  private final Provider<StaticRepository> staticRepositoryProvider;

  /**
   * Same type as configurationRepositoryProvider in the CheckoutViewModelFactory factory; only the
   * name differs.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<OpCheckoutRepository> checkoutRepositoryProvider;

  /**
   * The parameter order must match newInstance and the CheckoutViewModel constructor, since each
   * value is passed by position.
   */
  public CheckoutViewModel_Factory(Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<ShoppingCartManager> shoppingCartManagerProvider,
      Provider<OpAccountRepository> accountRepositoryProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryKtProvider,
      Provider<CheckoutSharedPrefs> sharedPrefsProvider,
      Provider<StaticRepository> staticRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<OpCheckoutRepository> checkoutRepositoryProvider) {
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.shoppingCartManagerProvider = shoppingCartManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.analyticsRepositoryKtProvider = analyticsRepositoryKtProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.staticRepositoryProvider = staticRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  /**
   * Called for each injection of CheckoutViewModel; nothing is kept between calls.
   */
  @Override
  public CheckoutViewModel get() {
    // Providers are read in parameter order, and an exception from any one of them stops
    // construction.
    return newInstance(authorizationManagerProvider.get(),
        catalogRepositoryProvider.get(),
        shoppingCartManagerProvider.get(),
        accountRepositoryProvider.get(),
        analyticsRepositoryProvider.get(),
        analyticsRepositoryKtProvider.get(),
        sharedPrefsProvider.get(),
        staticRepositoryProvider.get(),
        configRepositoryProvider.get(),
        checkoutRepositoryProvider.get());
  }

  /**
   * Forwards the providers unchanged to the constructor and adds no checks.
   */
  public static CheckoutViewModel_Factory create(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<ShoppingCartManager> shoppingCartManagerProvider,
      Provider<OpAccountRepository> accountRepositoryProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryKtProvider,
      Provider<CheckoutSharedPrefs> sharedPrefsProvider,
      Provider<StaticRepository> staticRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<OpCheckoutRepository> checkoutRepositoryProvider) {
    return new CheckoutViewModel_Factory(authorizationManagerProvider, catalogRepositoryProvider, shoppingCartManagerProvider, accountRepositoryProvider, analyticsRepositoryProvider, analyticsRepositoryKtProvider, sharedPrefsProvider, staticRepositoryProvider, configRepositoryProvider, checkoutRepositoryProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved; get also goes through here,
   * and the arguments reach the constructor by position in the order declared here.
   */
  public static CheckoutViewModel newInstance(AuthorizationManager authorizationManager,
      OpCatalogRepository catalogRepository, ShoppingCartManager shoppingCartManager,
      OpAccountRepository accountRepository, OpAnalyticsRepository analyticsRepository,
      AnalyticsRepository analyticsRepositoryKt, CheckoutSharedPrefs sharedPrefs,
      StaticRepository staticRepository, ConfigRepository configRepository,
      OpCheckoutRepository checkoutRepository) {
    return new CheckoutViewModel(authorizationManager, catalogRepository, shoppingCartManager, accountRepository, analyticsRepository, analyticsRepositoryKt, sharedPrefs, staticRepository, configRepository, checkoutRepository);
  }
}
