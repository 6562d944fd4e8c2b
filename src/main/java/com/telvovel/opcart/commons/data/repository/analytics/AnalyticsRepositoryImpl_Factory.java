/*
 * Dagger factory for AnalyticsRepositoryImpl, which needs five dependencies: a coroutine
 * dispatcher and scope, a FirebaseAnalytics instance, a Google Analytics Tracker and the
 * OpSessionDataStore. The constructor or create stores the providers once. Each get call resolves
 * all five and passes them on through newInstance, so each call yields a new repository.
 */
package com.telvovel.opcart.commons.data.repository.analytics;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsRepositoryImpl_Factory implements Factory<AnalyticsRepositoryImpl> {
  /**
   * Supplies the dispatcher that goes first to the repository constructor; the scope has its own
   * provider, so the two can be bound independently.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<OpSessionDataStore> sessionProvider;

  public AnalyticsRepositoryImpl_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Tracker> trackerProvider,
      Provider<OpSessionDataStore> sessionProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.trackerProvider = trackerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AnalyticsRepositoryImpl get() {
    // Providers are read in constructor parameter order, dispatcher first and session last; a
    // provider that throws stops construction before the repository exists.
    return newInstance(coroutineDispatcherProvider.get(), scopeProvider.get(),
        firebaseAnalyticsProvider.get(), trackerProvider.get(), sessionProvider.get());
  }

  public static AnalyticsRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<Tracker> trackerProvider,
      Provider<OpSessionDataStore> sessionProvider) {
    return new AnalyticsRepositoryImpl_Factory(coroutineDispatcherProvider, scopeProvider, firebaseAnalyticsProvider, trackerProvider, sessionProvider);
  }

  /**
   * Takes resolved values in the same order as the repository constructor, for callers that
   * already hold the dependencies.
   */
  public static AnalyticsRepositoryImpl newInstance(CoroutineDispatcher coroutineDispatcher,
      CoroutineScope scope, FirebaseAnalytics firebaseAnalytics, Tracker tracker,
      OpSessionDataStore session) {
    return new AnalyticsRepositoryImpl(coroutineDispatcher, scope, firebaseAnalytics, tracker, session);
  }
}
