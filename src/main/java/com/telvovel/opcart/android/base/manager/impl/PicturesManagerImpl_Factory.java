/*
 * Dagger factory for PicturesManagerImpl. It holds providers for the context and the configuration
 * repository and resolves both on each get(), so every call builds a separate manager with its own
 * Glide RequestManager. The static create wraps the two providers, while newInstance skips them
 * for callers that already hold both values.
 */
package com.telvovel.opcart.android.base.manager.impl;

import android.content.Context;

import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicturesManagerImpl_Factory implements Factory<PicturesManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public PicturesManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public PicturesManagerImpl get() {
    // The context is read first, then the repository, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), configurationRepositoryProvider.get());
  }

  public static PicturesManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new PicturesManagerImpl_Factory(contextProvider, configurationRepositoryProvider);
  }

  public static PicturesManagerImpl newInstance(Context context,
      ConfigurationRepository configurationRepository) {
    return new PicturesManagerImpl(context, configurationRepository);
  }
}
