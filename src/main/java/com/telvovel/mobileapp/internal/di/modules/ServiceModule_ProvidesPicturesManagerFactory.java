/*
 * Supplies a PicturesManager by resolving a Context and a ConfigurationRepository and passing both
 * to ServiceModule.providesPicturesManager, which builds a new PicturesManagerImpl. get()
 * delegates to the static helper so both entry points share the null check.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesPicturesManagerFactory implements Factory<PicturesManager> {
  private final ServiceModule module;

  /**
   * Fetched at get() time, not at construction, so the Context binding is only needed once a
   * manager is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ServiceModule_ProvidesPicturesManagerFactory(ServiceModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public PicturesManager get() {
    // Both dependencies are resolved on every call, so each get() ends in a fresh
    // PicturesManagerImpl from the module.
    return providesPicturesManager(module, contextProvider.get(), configurationRepositoryProvider.get());
  }

  public static ServiceModule_ProvidesPicturesManagerFactory create(ServiceModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ServiceModule_ProvidesPicturesManagerFactory(module, contextProvider, configurationRepositoryProvider);
  }

  public static PicturesManager providesPicturesManager(ServiceModule instance, Context context,
      ConfigurationRepository configurationRepository) {
    // The not-null check throws a NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPicturesManager(context, configurationRepository));
  }
}
