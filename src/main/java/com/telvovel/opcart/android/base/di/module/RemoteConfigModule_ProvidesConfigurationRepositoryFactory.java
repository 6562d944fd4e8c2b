/*
 * Exposes RemoteConfigModule.providesConfigurationRepository as a Factory of
 * OpConfigurationRepository. get resolves an OpConfigurationRepositoryImpl from its provider and
 * passes it through the module, which returns it as the interface type. The factory keeps nothing
 * between calls. Whether the same repository comes back each time depends on the provider it was
 * given, since this class adds no caching.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.OpConfigurationRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvidesConfigurationRepositoryFactory implements Factory<OpConfigurationRepository> {
  private final RemoteConfigModule module;

  private final Provider<OpConfigurationRepositoryImpl> configurationRepositoryProvider;

  public RemoteConfigModule_ProvidesConfigurationRepositoryFactory(RemoteConfigModule module,
      Provider<OpConfigurationRepositoryImpl> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public OpConfigurationRepository get() {
    return providesConfigurationRepository(module, configurationRepositoryProvider.get());
  }

  public static RemoteConfigModule_ProvidesConfigurationRepositoryFactory create(
      RemoteConfigModule module,
      Provider<OpConfigurationRepositoryImpl> configurationRepositoryProvider) {
    return new RemoteConfigModule_ProvidesConfigurationRepositoryFactory(module, configurationRepositoryProvider);
  }

  public static OpConfigurationRepository providesConfigurationRepository(RemoteConfigModule instance,
      OpConfigurationRepositoryImpl repository) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationRepository(repository));
  }
}
