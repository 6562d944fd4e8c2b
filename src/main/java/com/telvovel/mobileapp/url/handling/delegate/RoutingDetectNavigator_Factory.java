/*
 * Dagger factory that builds RoutingDetectNavigator from seven dependencies: a Context, catalog,
 * review and utility repositories, UrlUtils, a ConfigRepository and a CoroutineDispatcher. It
 * holds one Provider per dependency; get pulls a value from each and passes them to newInstance,
 * which calls the constructor. create is the static way to wire the providers in, and newInstance
 * can be used directly when the values are already at hand.
 */
package com.telvovel.mobileapp.url.handling.delegate;

import android.content.Context;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;
import com.telvovel.opcart.commons.domain.repository.review.ReviewRepository;
import com.telvovel.opcart.commons.domain.repository.utils.UtilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RoutingDetectNavigator_Factory implements Factory<RoutingDetectNavigator> {
  /**
   * Providers are stored instead of values, so no dependency is resolved until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<ReviewRepository> reviewRepositoryProvider;

  private final Provider<UtilityRepository> utilityRepositoryProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public RoutingDetectNavigator_Factory(Provider<Context> contextProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<UtilityRepository> utilityRepositoryProvider, Provider<UrlUtils> urlUtilsProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.utilityRepositoryProvider = utilityRepositoryProvider;
    this.urlUtilsProvider = urlUtilsProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public RoutingDetectNavigator get() {
    // Every provider is asked once per call and a new navigator is constructed each time; whether
    // the dependencies themselves are shared depends on each provider's scoping.
    return newInstance(contextProvider.get(), catalogRepositoryProvider.get(), reviewRepositoryProvider.get(), utilityRepositoryProvider.get(), urlUtilsProvider.get(), configRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static RoutingDetectNavigator_Factory create(Provider<Context> contextProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<UtilityRepository> utilityRepositoryProvider, Provider<UrlUtils> urlUtilsProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // No provider is called here, so building the factory resolves nothing.
    return new RoutingDetectNavigator_Factory(contextProvider, catalogRepositoryProvider, reviewRepositoryProvider, utilityRepositoryProvider, urlUtilsProvider, configRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * The argument order mirrors RoutingDetectNavigator's constructor, and get, create and the
   * fields all keep that same order.
   */
  public static RoutingDetectNavigator newInstance(Context context,
      CatalogRepository catalogRepository, ReviewRepository reviewRepository,
      UtilityRepository utilityRepository, UrlUtils urlUtils, ConfigRepository configRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new RoutingDetectNavigator(context, catalogRepository, reviewRepository, utilityRepository, urlUtils, configRepository, coroutineDispatcher);
  }
}
