/*
 * Builds AttentiveHandler objects for Dagger. The factory holds two providers, and on each get it
 * pulls one ConfigurationRepository and one ApplicationSession from them and passes both to the
 * handler's constructor through newInstance.
 */
package com.telvovel.mobileapp.authorization.login.utils;

import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttentiveHandler_Factory implements Factory<AttentiveHandler> {
  private final Provider<ConfigurationRepository> remoteConfigProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public AttentiveHandler_Factory(Provider<ConfigurationRepository> remoteConfigProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  /**
   * Each call asks both providers again, so this class caches nothing; whether instances are
   * shared depends only on how those providers are scoped.
   */
  @Override
  public AttentiveHandler get() {
    return newInstance(remoteConfigProvider.get(), applicationSessionProvider.get());
  }

  public static AttentiveHandler_Factory create(
      Provider<ConfigurationRepository> remoteConfigProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new AttentiveHandler_Factory(remoteConfigProvider, applicationSessionProvider);
  }

  /**
   * Builds a handler straight from dependencies the caller already has, without providers. get
   * delegates here, so both paths share the one constructor call.
   */
  public static AttentiveHandler newInstance(ConfigurationRepository remoteConfig,
      ApplicationSession applicationSession) {
    return new AttentiveHandler(remoteConfig, applicationSession);
  }
}
