/*
 * Creates ShoppingCartViewModelKtFactory objects for Dagger with all of their dependencies filled
 * in. The class keeps one Provider per dependency. Each get() call builds a new object with the
 * no-argument constructor, then passes it to the static setters of
 * ShoppingCartViewModelKtFactory_MembersInjector one field at a time, taking each value from its
 * provider at that moment. Whether two calls share a dependency object depends on the Provider
 * passed in, not on this class.
 */
package com.telvovel.mobileapp.cart.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.opcart.commons.data.mapper.cart.ShoppingCartJsonMapper;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.account.AccountRepository;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;
import com.telvovel.opcart.commons.domain.repository.checkout.CheckoutRepository;
import com.telvovel.opcart.commons.domain.repository.local.StaticRepository;
import com.telvovel.opcart.commons.domain.repository.wishlist.WishlistRepository;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ShoppingCartViewModelKtFactory_Factory implements Factory<ShoppingCartViewModelKtFactory> {
  /**
   * Both dispatcher providers have the type Provider<CoroutineDispatcher>, so only argument
   * position tells them apart. Swapping them in the constructor or in create would still compile
   * but would put each dispatcher in the other's field.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<StaticRepository> staticRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<ShoppingCartManager> shoppingCartManagerProvider;

  private final Provider<ShoppingCartJsonMapper> shoppingCartJsonMapperProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Stores the thirteen providers without calling any of them, so nothing is resolved until get()
   * runs. The parameter order must match create.
   */
  public ShoppingCartViewModelKtFactory_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SharedPrefsDataStore> sharedPrefsProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<StaticRepository> staticRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<ShoppingCartManager> shoppingCartManagerProvider,
      Provider<ShoppingCartJsonMapper> shoppingCartJsonMapperProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.staticRepositoryProvider = staticRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.shoppingCartManagerProvider = shoppingCartManagerProvider;
    this.shoppingCartJsonMapperProvider = shoppingCartJsonMapperProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ShoppingCartViewModelKtFactory get() {
    // The new object starts with all thirteen fields unset, so it must not be used until every
    // inject call below has run. If any provider.get() throws, the partly filled object is never
    // returned.
    ShoppingCartViewModelKtFactory instance = newInstance();
    // Each provider is asked exactly once per get() call, in field declaration order. Its value is
    // written straight into the matching field of the new object.
    ShoppingCartViewModelKtFactory_MembersInjector.injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    ShoppingCartViewModelKtFactory_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
    ShoppingCartViewModelKtFactory_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    ShoppingCartViewModelKtFactory_MembersInjector.injectCheckoutRepository(instance, checkoutRepositoryProvider.get());
    ShoppingCartViewModelKtFactory_MembersInjector.injectWishlistRepository(instance, wishlistRepositoryProvider.get());
    ShoppingCartViewModelKtFactory_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    ShoppingCartViewModelKtFactory_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    ShoppingCartViewModelKtFactory_MembersInjector.injectStaticRepository(instance, staticRepositoryProvider.get());
    ShoppingCartViewModelKtFactory_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    ShoppingCartViewModelKtFactory_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    ShoppingCartViewModelKtFactory_MembersInjector.injectShoppingCartManager(instance, shoppingCartManagerProvider.get());
    ShoppingCartViewModelKtFactory_MembersInjector.injectShoppingCartJsonMapper(instance, shoppingCartJsonMapperProvider.get());
    ShoppingCartViewModelKtFactory_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    // The caller gets a distinct object on every get() call, because newInstance() constructs a
    // new one each time.
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static ShoppingCartViewModelKtFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SharedPrefsDataStore> sharedPrefsProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<StaticRepository> staticRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<ShoppingCartManager> shoppingCartManagerProvider,
      Provider<ShoppingCartJsonMapper> shoppingCartJsonMapperProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // The providers are passed through unchanged; none of them is called here.
    return new ShoppingCartViewModelKtFactory_Factory(coroutineDispatcherProvider, mainDispatcherProvider, sharedPrefsProvider, checkoutRepositoryProvider, wishlistRepositoryProvider, analyticsRepositoryProvider, catalogRepositoryProvider, staticRepositoryProvider, accountRepositoryProvider, applicationSessionProvider, shoppingCartManagerProvider, shoppingCartJsonMapperProvider, configRepositoryProvider);
  }

  /**
   * Builds the object without any injection, so all thirteen fields stay unset. A caller that uses
   * this directly must fill them itself, for example through
   * ShoppingCartViewModelKtFactory_MembersInjector.injectMembers.
   */
  public static ShoppingCartViewModelKtFactory newInstance() {
    return new ShoppingCartViewModelKtFactory();
  }
}
