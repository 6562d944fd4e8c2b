/*
 * Supplies a NotificationChannelsManager built by
 * ApplicationModule.providesNotificationChannelsManager from two inputs, a Context and an
 * OpConfigurationRepository, each taken from its own provider at get() time. The static helper is
 * the single place where the module is called and the result null-checked, so get() and direct
 * callers behave the same. Nothing is cached in this class.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.telvovel.mobileapp.internal.notifications.NotificationChannelsManager;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesNotificationChannelsManagerFactory
    implements Factory<NotificationChannelsManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OpConfigurationRepository> configurationRepositoryProvider;

  public ApplicationModule_ProvidesNotificationChannelsManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<OpConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public NotificationChannelsManager get() {
    // Arguments are evaluated left to right, so the Context provider is queried before the
    // configuration repository provider; an exception from the first stops the second from
    // running.
    return providesNotificationChannelsManager(module, contextProvider.get(), configurationRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesNotificationChannelsManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<OpConfigurationRepository> configurationRepositoryProvider) {
    return new ApplicationModule_ProvidesNotificationChannelsManagerFactory(module, contextProvider, configurationRepositoryProvider);
  }

  public static NotificationChannelsManager providesNotificationChannelsManager(
      ApplicationModule instance, Context context,
      OpConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationChannelsManager(context, configurationRepository));
  }
}
