/*
 * Creates HomeActivityViewModelFactoryKt from four dependency Providers, in the form of a Dagger
 * Factory. The constructor stores the providers, and get pulls a value from each one on every call
 * and hands the four values to newInstance in constructor order. create is the static way to wrap
 * providers. newInstance builds the object from values that are already resolved.
 */
package com.telvovel.mobileapp.home.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.repository.wishlist.WishlistRepository;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeActivityViewModelFactoryKt_Factory implements Factory<HomeActivityViewModelFactoryKt> {
  /**
   * Held unresolved so each get call asks the provider again.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public HomeActivityViewModelFactoryKt_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public HomeActivityViewModelFactoryKt get() {
    // Every call invokes all four providers, so whether instances are shared depends on how each
    // provider is scoped.
    return newInstance(coroutineDispatcherProvider.get(), configurationRepositoryProvider.get(), wishlistRepositoryProvider.get(), applicationSessionProvider.get());
  }

  public static HomeActivityViewModelFactoryKt_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new HomeActivityViewModelFactoryKt_Factory(coroutineDispatcherProvider, configurationRepositoryProvider, wishlistRepositoryProvider, applicationSessionProvider);
  }

  public static HomeActivityViewModelFactoryKt newInstance(CoroutineDispatcher coroutineDispatcher,
      ConfigRepository configurationRepository, WishlistRepository wishlistRepository,
      ApplicationSession applicationSession) {
    // Arguments are passed in the same order as the target constructor expects them.
    return new HomeActivityViewModelFactoryKt(coroutineDispatcher, configurationRepository, wishlistRepository, applicationSession);
  }
}
