/*
 * Fills the dependency fields of a ShoppingCartViewModelKtFactory that already exists. It works in
 * two ways. An instance built with thirteen providers writes every field through injectMembers.
 * The static inject methods each write a single field and need no instance of this class, which is
 * how the matching _Factory uses them in its get(). Each static method assigns directly to a field
 * of the target, so those fields must be reachable from this package. The InjectedFieldSignature
 * on each setter names the field it writes.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Dagger's MembersInjector for ShoppingCartViewModelKtFactory. Its provider fields
 * mirror those of the _Factory one to one and in the same order.
 */
public final class ShoppingCartViewModelKtFactory_MembersInjector implements MembersInjector<ShoppingCartViewModelKtFactory> {
  /**
   * This has the same type as mainDispatcherProvider below, so the two are told apart only by
   * position in the constructor and in create. A swapped argument compiles but injects each
   * dispatcher into the other's field.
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
   * Holds the providers without calling them; values are fetched only when injectMembers runs.
   */
  public ShoppingCartViewModelKtFactory_MembersInjector(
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

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers. The argument order matches the constructor.
   */
  public static MembersInjector<ShoppingCartViewModelKtFactory> create(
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
    // The providers are passed through unchanged, and none of them is called until injectMembers
    // runs.
    return new ShoppingCartViewModelKtFactory_MembersInjector(coroutineDispatcherProvider, mainDispatcherProvider, sharedPrefsProvider, checkoutRepositoryProvider, wishlistRepositoryProvider, analyticsRepositoryProvider, catalogRepositoryProvider, staticRepositoryProvider, accountRepositoryProvider, applicationSessionProvider, shoppingCartManagerProvider, shoppingCartJsonMapperProvider, configRepositoryProvider);
  }

  /**
   * Writes all thirteen fields on an object the caller has already built; it does not construct
   * anything.
   */
  @Override
  public void injectMembers(ShoppingCartViewModelKtFactory instance) {
    // Every call asks each provider again, in the same field order as the _Factory get(). Calling
    // this twice on one object replaces each field with whatever the providers return the second
    // time. If a provider throws, the fields before it are already set and the rest keep their old
    // values.
    injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectCheckoutRepository(instance, checkoutRepositoryProvider.get());
    injectWishlistRepository(instance, wishlistRepositoryProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectCatalogRepository(instance, catalogRepositoryProvider.get());
    injectStaticRepository(instance, staticRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectApplicationSession(instance, applicationSessionProvider.get());
    injectShoppingCartManager(instance, shoppingCartManagerProvider.get());
    injectShoppingCartJsonMapper(instance, shoppingCartJsonMapperProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null argument leaves the field null. The field must
   * not be private for this assignment to compile from this class.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory.coroutineDispatcher")
  public static void injectCoroutineDispatcher(ShoppingCartViewModelKtFactory instance,
      CoroutineDispatcher coroutineDispatcher) {
    instance.coroutineDispatcher = coroutineDispatcher;
  }

  /**
   * This writes a separate field from coroutineDispatcher even though both hold a
   * CoroutineDispatcher, so the caller must pass the main dispatcher here and not the other one.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory.mainDispatcher")
  public static void injectMainDispatcher(ShoppingCartViewModelKtFactory instance,
      CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }

  /**
   * Like every setter here, this overwrites any value already in the field, so calling it after
   * injectMembers replaces what the provider gave.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory.sharedPrefs")
  public static void injectSharedPrefs(ShoppingCartViewModelKtFactory instance,
      SharedPrefsDataStore sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory.checkoutRepository")
  public static void injectCheckoutRepository(ShoppingCartViewModelKtFactory instance,
      CheckoutRepository checkoutRepository) {
    instance.checkoutRepository = checkoutRepository;
  }

  /**
   * The static setters take the value itself rather than a Provider, so a caller can pass any
   * object directly, including one it built for a test.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory.wishlistRepository")
  public static void injectWishlistRepository(ShoppingCartViewModelKtFactory instance,
      WishlistRepository wishlistRepository) {
    instance.wishlistRepository = wishlistRepository;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory.analyticsRepository")
  public static void injectAnalyticsRepository(ShoppingCartViewModelKtFactory instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory.catalogRepository")
  public static void injectCatalogRepository(ShoppingCartViewModelKtFactory instance,
      CatalogRepository catalogRepository) {
    instance.catalogRepository = catalogRepository;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory.staticRepository")
  public static void injectStaticRepository(ShoppingCartViewModelKtFactory instance,
      StaticRepository staticRepository) {
    instance.staticRepository = staticRepository;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory.accountRepository")
  public static void injectAccountRepository(ShoppingCartViewModelKtFactory instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory.applicationSession")
  public static void injectApplicationSession(ShoppingCartViewModelKtFactory instance,
      ApplicationSession applicationSession) {
    instance.applicationSession = applicationSession;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory.shoppingCartManager")
  public static void injectShoppingCartManager(ShoppingCartViewModelKtFactory instance,
      ShoppingCartManager shoppingCartManager) {
    instance.shoppingCartManager = shoppingCartManager;
  }

  /**
   * The order of the setters has no effect on the result, because each writes one independent
   * field and none reads another.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory.shoppingCartJsonMapper")
  public static void injectShoppingCartJsonMapper(ShoppingCartViewModelKtFactory instance,
      ShoppingCartJsonMapper shoppingCartJsonMapper) {
    instance.shoppingCartJsonMapper = shoppingCartJsonMapper;
  }

  /**
   * This is the last field written by both injectMembers and the _Factory get(), so a failure in
   * any earlier provider leaves it unset on a newly built object.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory.configRepository")
  public static void injectConfigRepository(ShoppingCartViewModelKtFactory instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
