/*
 * Builds OpAnalyticsRepositoryImpl for Dagger from three providers: a Google Analytics Tracker,
 * the session data store and the configuration repository. The providers are stored at
 * construction, and create() only wraps the constructor. Each get() reads all three providers and
 * hands the values to newInstance, which calls the repository constructor directly.
 */
package com.telvovel.opcart.commons.data.repository;

import com.google.android.gms.analytics.Tracker;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpAnalyticsRepositoryImpl_Factory implements Factory<OpAnalyticsRepositoryImpl> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<OpSessionDataStore> sessionDataStoreProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public OpAnalyticsRepositoryImpl_Factory(Provider<Tracker> trackerProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.trackerProvider = trackerProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public OpAnalyticsRepositoryImpl get() {
    // Providers are read on every get() rather than once at construction, so whether callers share
    // one repository or get a new one each time is decided by the providers passed in.
    return newInstance(trackerProvider.get(), sessionDataStoreProvider.get(), configurationRepositoryProvider.get());
  }

  public static OpAnalyticsRepositoryImpl_Factory create(Provider<Tracker> trackerProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new OpAnalyticsRepositoryImpl_Factory(trackerProvider, sessionDataStoreProvider, configurationRepositoryProvider);
  }

  public static OpAnalyticsRepositoryImpl newInstance(Tracker tracker,
      OpSessionDataStore sessionDataStore, ConfigurationRepository configurationRepository) {
    return new OpAnalyticsRepositoryImpl(tracker, sessionDataStore, configurationRepository);
  }
}
