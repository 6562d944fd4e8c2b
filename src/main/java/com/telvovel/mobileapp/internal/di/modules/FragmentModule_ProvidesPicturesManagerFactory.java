/*
 * Supplies a PicturesManager by resolving a Context and a ConfigurationRepository and passing both
 * to FragmentModule.providesPicturesManager. ServiceModule_ProvidesPicturesManagerFactory follows
 * the same path for the same type through ServiceModule, so a change to the constructor arguments
 * on one side may need the same change on the other.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesPicturesManagerFactory implements Factory<PicturesManager> {
  private final FragmentModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved lazily through its Provider, so the repository binding need not exist until the first
   * get().
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public FragmentModule_ProvidesPicturesManagerFactory(FragmentModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public PicturesManager get() {
    // Both dependencies are fetched on every call, in argument order, and the module method runs
    // again each time.
    return providesPicturesManager(module, contextProvider.get(), configurationRepositoryProvider.get());
  }

  public static FragmentModule_ProvidesPicturesManagerFactory create(FragmentModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new FragmentModule_ProvidesPicturesManagerFactory(module, contextProvider, configurationRepositoryProvider);
  }

  public static PicturesManager providesPicturesManager(FragmentModule instance, Context context,
      ConfigurationRepository configurationRepository) {
    // The not-null check throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesPicturesManager(context, configurationRepository));
  }
}
