/*
 * Binds OpConfigurationRepositoryImpl to OpConfigurationRepository: get() resolves the
 * implementation from its provider and returns what
 * ApplicationModule.providesOpConfigurationRepository gives back for it, after a null check. The
 * interface type is also what the notification channels factory in this package takes as an input.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.OpConfigurationRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesOpConfigurationRepositoryFactory
    implements Factory<OpConfigurationRepository> {
  private final ApplicationModule module;

  private final Provider<OpConfigurationRepositoryImpl> configurationRepositoryProvider;

  public ApplicationModule_ProvidesOpConfigurationRepositoryFactory(ApplicationModule module,
      Provider<OpConfigurationRepositoryImpl> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public OpConfigurationRepository get() {
    // Nothing is kept between calls; each get() resolves the implementation anew and calls the
    // module again.
    return providesOpConfigurationRepository(module, configurationRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesOpConfigurationRepositoryFactory create(
      ApplicationModule module,
      Provider<OpConfigurationRepositoryImpl> configurationRepositoryProvider) {
    return new ApplicationModule_ProvidesOpConfigurationRepositoryFactory(module, configurationRepositoryProvider);
  }

  public static OpConfigurationRepository providesOpConfigurationRepository(
      ApplicationModule instance, OpConfigurationRepositoryImpl configurationRepository) {
    // A null from the module raises a NullPointerException rather than reaching a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesOpConfigurationRepository(configurationRepository));
  }
}
