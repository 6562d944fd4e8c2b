/*
 * Supplies ShoppingCartViewModelFactory to the dependency injector by keeping one Provider per
 * constructor argument and, on each get, pulling a value from every provider to build a new
 * factory. The static create method only wraps providers into this class, and newInstance is the
 * plain constructor call that get uses, so both paths build the factory in the same way.
 */
package com.telvovel.mobileapp.cart.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;
import com.telvovel.opcart.commons.domain.repository.OpWishlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the injector can ask it for a ShoppingCartViewModelFactory
 * whenever one is needed.
 */
public final class ShoppingCartViewModelFactory_Factory implements Factory<ShoppingCartViewModelFactory> {
  /**
   * Providers are held instead of values, so dependencies are resolved only when get runs.
   */
  private final Provider<ShoppingCartManager> shoppingCartManagerProvider;

  private final Provider<OpStaticRepository> staticRepositoryProvider;

  private final Provider<OpAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<OpCheckoutRepository> checkoutRepositoryProvider;

  private final Provider<OpWishlistRepository> wishlistRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ShoppingCartViewModelFactory_Factory(Provider<ShoppingCartManager> shoppingCartManagerProvider,
      Provider<OpStaticRepository> staticRepositoryProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<OpCheckoutRepository> checkoutRepositoryProvider,
      Provider<OpWishlistRepository> wishlistRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.shoppingCartManagerProvider = shoppingCartManagerProvider;
    this.staticRepositoryProvider = staticRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ShoppingCartViewModelFactory get() {
    // Each call reads all six providers again in constructor order and returns a new factory;
    // whether the providers hand back shared instances depends on their bindings, not on this
    // class.
    return newInstance(shoppingCartManagerProvider.get(), staticRepositoryProvider.get(), analyticsRepositoryProvider.get(), checkoutRepositoryProvider.get(), wishlistRepositoryProvider.get(), configRepositoryProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no dependency is resolved until get is
   * called.
   */
  public static ShoppingCartViewModelFactory_Factory create(
      Provider<ShoppingCartManager> shoppingCartManagerProvider,
      Provider<OpStaticRepository> staticRepositoryProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<OpCheckoutRepository> checkoutRepositoryProvider,
      Provider<OpWishlistRepository> wishlistRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ShoppingCartViewModelFactory_Factory(shoppingCartManagerProvider, staticRepositoryProvider, analyticsRepositoryProvider, checkoutRepositoryProvider, wishlistRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Arguments must stay in the order of ShoppingCartViewModelFactory's constructor, since all six
   * are passed positionally.
   */
  public static ShoppingCartViewModelFactory newInstance(ShoppingCartManager shoppingCartManager,
      OpStaticRepository staticRepository, OpAnalyticsRepository analyticsRepository,
      OpCheckoutRepository checkoutRepository, OpWishlistRepository wishlistRepository,
      ConfigRepository configRepository) {
    return new ShoppingCartViewModelFactory(shoppingCartManager, staticRepository, analyticsRepository, checkoutRepository, wishlistRepository, configRepository);
  }
}
