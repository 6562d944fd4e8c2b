/*
 * Wraps SafeHomeModule.Companion.providePicturesManager as a Dagger Factory. Each get() pulls a
 * Context and a ConfigurationRepository from the two providers and hands them to the static
 * provide method, which rejects a null result.
 */
package com.telvovel.mobileapp.home.di;

import android.content.Context;

import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PicturesManager from SafeHomeModule.Companion using the activity Context and the
 * configuration repository.
 */
public final class SafeHomeModule_Companion_ProvidePicturesManagerFactory implements Factory<PicturesManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public SafeHomeModule_Companion_ProvidePicturesManagerFactory(Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public PicturesManager get() {
    // No instance is cached here, so every get() reads both providers again and runs the module
    // method anew.
    return providePicturesManager(contextProvider.get(), configurationRepositoryProvider.get());
  }

  public static SafeHomeModule_Companion_ProvidePicturesManagerFactory create(
      Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new SafeHomeModule_Companion_ProvidePicturesManagerFactory(contextProvider, configurationRepositoryProvider);
  }

  public static PicturesManager providePicturesManager(Context context,
      ConfigurationRepository configurationRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null through this path.
    return Preconditions.checkNotNullFromProvides(SafeHomeModule.Companion.providePicturesManager(context, configurationRepository));
  }
}
