/*
 * Supplies PicturesManager by passing a Context and a ConfigurationRepository from their providers
 * to ActivityModule.providesPicturesManager. Because the module binding is unscoped, each get()
 * here yields a new PicturesManagerImpl. The two providers are fixed at construction and queried
 * on every call.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesPicturesManagerFactory implements Factory<PicturesManager> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ActivityModule_ProvidesPicturesManagerFactory(ActivityModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public PicturesManager get() {
    // Context is resolved first, then configuration, in the order of the module method's
    // parameters.
    return providesPicturesManager(module, contextProvider.get(), configurationRepositoryProvider.get());
  }

  public static ActivityModule_ProvidesPicturesManagerFactory create(ActivityModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ActivityModule_ProvidesPicturesManagerFactory(module, contextProvider, configurationRepositoryProvider);
  }

  public static PicturesManager providesPicturesManager(ActivityModule instance, Context context,
      ConfigurationRepository configurationRepository) {
    // The static path takes ready values instead of providers; a null manager from the module
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPicturesManager(context, configurationRepository));
  }
}
