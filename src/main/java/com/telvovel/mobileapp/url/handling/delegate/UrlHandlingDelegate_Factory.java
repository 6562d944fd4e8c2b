/*
 * Dagger factory that builds UrlHandlingDelegate from nine dependencies, among them a
 * RoutingDetectNavigator, session, utility and analytics repositories, shared-preferences storage,
 * a CoroutineDispatcher and a CustomTabsManager. It stores one Provider per dependency; get
 * resolves all of them and hands the values to newInstance, which calls the constructor. create
 * only wires the providers, so nothing is resolved until the first get, and newInstance serves
 * callers that already hold the values.
 */
package com.telvovel.mobileapp.url.handling.delegate;

import android.content.Context;

import com.telvovel.mobileapp.internal.web.CustomTabsManager;
import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.session.SessionRepository;
import com.telvovel.opcart.commons.domain.repository.utils.UtilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UrlHandlingDelegate_Factory implements Factory<UrlHandlingDelegate> {
  /**
   * Context is held as a provider, so the delegate receives whatever context the binding graph
   * supplies at the moment get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UtilityRepository> utilityRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * The navigator arrives through its own provider, so each get may receive a fresh
   * RoutingDetectNavigator or a shared one, depending on how that provider is bound.
   */
  private final Provider<RoutingDetectNavigator> routingDetectNavigatorProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  public UrlHandlingDelegate_Factory(Provider<Context> contextProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UtilityRepository> utilityRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RoutingDetectNavigator> routingDetectNavigatorProvider,
      Provider<UrlUtils> urlUtilsProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.utilityRepositoryProvider = utilityRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.routingDetectNavigatorProvider = routingDetectNavigatorProvider;
    this.urlUtilsProvider = urlUtilsProvider;
    this.sharedPrefsDataStoreProvider = sharedPrefsDataStoreProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
  }

  @Override
  public UrlHandlingDelegate get() {
    // Each call resolves all nine providers in the constructor's parameter order and returns a new
    // delegate; if any provider throws, the exception leaves get and no delegate is made.
    return newInstance(contextProvider.get(), sessionRepositoryProvider.get(), utilityRepositoryProvider.get(), analyticsRepositoryProvider.get(), routingDetectNavigatorProvider.get(), urlUtilsProvider.get(), sharedPrefsDataStoreProvider.get(), coroutineDispatcherProvider.get(), customTabsManagerProvider.get());
  }

  public static UrlHandlingDelegate_Factory create(Provider<Context> contextProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UtilityRepository> utilityRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RoutingDetectNavigator> routingDetectNavigatorProvider,
      Provider<UrlUtils> urlUtilsProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    // Equivalent to calling the constructor; no provider is called here.
    return new UrlHandlingDelegate_Factory(contextProvider, sessionRepositoryProvider, utilityRepositoryProvider, analyticsRepositoryProvider, routingDetectNavigatorProvider, urlUtilsProvider, sharedPrefsDataStoreProvider, coroutineDispatcherProvider, customTabsManagerProvider);
  }

  public static UrlHandlingDelegate newInstance(Context context,
      SessionRepository sessionRepository, UtilityRepository utilityRepository,
      AnalyticsRepository analyticsRepository, RoutingDetectNavigator routingDetectNavigator,
      UrlUtils urlUtils, SharedPrefsDataStore sharedPrefsDataStore,
      CoroutineDispatcher coroutineDispatcher, CustomTabsManager customTabsManager) {
    // The only place this factory calls the delegate's constructor; if that constructor gains or
    // reorders parameters, the fields, both constructors, get and create must change in step.
    return new UrlHandlingDelegate(context, sessionRepository, utilityRepository, analyticsRepository, routingDetectNavigator, urlUtils, sharedPrefsDataStore, coroutineDispatcher, customTabsManager);
  }
}
