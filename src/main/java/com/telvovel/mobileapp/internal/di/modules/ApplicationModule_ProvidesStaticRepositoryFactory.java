/*
 * Supplies a StaticRepository built by ApplicationModule.providesStaticRepository from a Context
 * and a ConfigurationRepository. Both dependencies stay behind providers until get(), which
 * resolves them and passes them on. The factory holds no instance, so whether callers share one
 * result is decided outside it.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.local.StaticRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesStaticRepositoryFactory implements Factory<StaticRepository> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ApplicationModule_ProvidesStaticRepositoryFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public StaticRepository get() {
    // The Context is resolved before the configuration repository, in the module method's
    // parameter order.
    return providesStaticRepository(module, contextProvider.get(), configurationRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesStaticRepositoryFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ApplicationModule_ProvidesStaticRepositoryFactory(module, contextProvider, configurationRepositoryProvider);
  }

  public static StaticRepository providesStaticRepository(ApplicationModule instance, Context context, ConfigurationRepository configurationRepository) {
    // The module's result is checked for null before it is returned, and a null ends in a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesStaticRepository(context, configurationRepository));
  }
}
