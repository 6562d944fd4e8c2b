/*
 * Resolves ConfigurationRepository to whatever ApplicationModule.providesConfigurationRepository
 * returns when given a ConfigurationRepositoryImpl from the provider. The factory keeps no state
 * beyond the module and that provider.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.config.ConfigurationRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  private final ApplicationModule module;

  private final Provider<ConfigurationRepositoryImpl> configRepositoryProvider;

  public ApplicationModule_ProvidesConfigurationRepositoryFactory(ApplicationModule module, Provider<ConfigurationRepositoryImpl> configRepositoryProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // Every call goes back to configRepositoryProvider, so any reuse of one implementation
    // instance depends on that provider's own scoping.
    return providesConfigurationRepository(module, configRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesConfigurationRepositoryFactory create(ApplicationModule module, Provider<ConfigurationRepositoryImpl> configRepositoryProvider) {
    return new ApplicationModule_ProvidesConfigurationRepositoryFactory(module, configRepositoryProvider);
  }

  public static ConfigurationRepository providesConfigurationRepository(ApplicationModule instance, ConfigurationRepositoryImpl configRepository) {
    // Wraps the module call in checkNotNullFromProvides, turning a null result into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationRepository(configRepository));
  }
}
