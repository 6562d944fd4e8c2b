/*
 * Dagger factory for ConfigurationRepositoryImpl, which is built from a FirebaseRemoteConfig and a
 * SharedPrefsDataStore rather than the api and session dependencies the other repository factories
 * use. Each get call resolves both providers and constructs a new repository through newInstance.
 */
package com.telvovel.opcart.commons.data.repository.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationRepositoryImpl_Factory implements Factory<ConfigurationRepositoryImpl> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<SharedPrefsDataStore> prefsProvider;

  public ConfigurationRepositoryImpl_Factory(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<SharedPrefsDataStore> prefsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ConfigurationRepositoryImpl get() {
    // Remote config is resolved first and the prefs store second, the order the constructor takes
    // them.
    return newInstance(remoteConfigProvider.get(), prefsProvider.get());
  }

  public static ConfigurationRepositoryImpl_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<SharedPrefsDataStore> prefsProvider) {
    return new ConfigurationRepositoryImpl_Factory(remoteConfigProvider, prefsProvider);
  }

  /**
   * Accepts already resolved values, so no Provider lookup happens here.
   */
  public static ConfigurationRepositoryImpl newInstance(FirebaseRemoteConfig remoteConfig,
      SharedPrefsDataStore prefs) {
    return new ConfigurationRepositoryImpl(remoteConfig, prefs);
  }
}
