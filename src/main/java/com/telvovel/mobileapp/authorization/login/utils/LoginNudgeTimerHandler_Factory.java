/*
 * Builds LoginNudgeTimerHandler objects for Dagger. On every get the factory takes a
 * SharedPrefsDataStore and a ConfigurationRepository from its two providers and hands them, in
 * that order, to the handler's constructor through newInstance.
 */
package com.telvovel.mobileapp.authorization.login.utils;

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginNudgeTimerHandler_Factory implements Factory<LoginNudgeTimerHandler> {
  private final Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider;

  private final Provider<ConfigurationRepository> remoteConfigProvider;

  public LoginNudgeTimerHandler_Factory(
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<ConfigurationRepository> remoteConfigProvider) {
    this.sharedPrefsDataStoreProvider = sharedPrefsDataStoreProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public LoginNudgeTimerHandler get() {
    // No caching: each call yields a new handler built from freshly requested dependencies. Any
    // sharing comes from how the providers are scoped.
    return newInstance(sharedPrefsDataStoreProvider.get(), remoteConfigProvider.get());
  }

  /**
   * create only stores the providers. Nothing is requested from them until get runs.
   */
  public static LoginNudgeTimerHandler_Factory create(
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<ConfigurationRepository> remoteConfigProvider) {
    return new LoginNudgeTimerHandler_Factory(sharedPrefsDataStoreProvider, remoteConfigProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers. It is the same
   * constructor call that get uses.
   */
  public static LoginNudgeTimerHandler newInstance(SharedPrefsDataStore sharedPrefsDataStore,
      ConfigurationRepository remoteConfig) {
    return new LoginNudgeTimerHandler(sharedPrefsDataStore, remoteConfig);
  }
}
