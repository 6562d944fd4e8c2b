/*
 * Builds NotificationChannelsManager instances for Dagger from a context provider and a
 * configuration repository provider. get() asks both providers for a value and passes them to
 * newInstance, which calls the constructor. create and newInstance are static entry points for
 * code that holds providers or ready values.
 */
package com.telvovel.mobileapp.internal.notifications;

import android.content.Context;

import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationChannelsManager_Factory implements Factory<NotificationChannelsManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OpConfigurationRepository> configurationRepositoryProvider;

  public NotificationChannelsManager_Factory(Provider<Context> applicationContextProvider,
      Provider<OpConfigurationRepository> configurationRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * No instance is kept between calls, so two get() calls return two distinct managers.
   */
  @Override
  public NotificationChannelsManager get() {
    return newInstance(applicationContextProvider.get(), configurationRepositoryProvider.get());
  }

  public static NotificationChannelsManager_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<OpConfigurationRepository> configurationRepositoryProvider) {
    return new NotificationChannelsManager_Factory(applicationContextProvider, configurationRepositoryProvider);
  }

  public static NotificationChannelsManager newInstance(Context applicationContext,
      OpConfigurationRepository configurationRepository) {
    return new NotificationChannelsManager(applicationContext, configurationRepository);
  }
}
