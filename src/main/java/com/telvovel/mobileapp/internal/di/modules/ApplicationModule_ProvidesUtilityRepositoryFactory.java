/*
 * Exposes the concrete OpUtilityRepositoryImpl as the OpUtilityRepository interface by routing it
 * through ApplicationModule.providesUtilityRepository. get takes the implementation from its
 * provider and calls the static method, which checks the module's return value for null.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.OpUtilityRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUtilityRepositoryFactory implements Factory<OpUtilityRepository> {
  private final ApplicationModule module;

  private final Provider<OpUtilityRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvidesUtilityRepositoryFactory(ApplicationModule module,
      Provider<OpUtilityRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpUtilityRepository get() {
    // Each get call pulls the implementation from repositoryProvider, so any sharing of a single
    // repository comes from that provider's scoping.
    return providesUtilityRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvidesUtilityRepositoryFactory create(ApplicationModule module,
      Provider<OpUtilityRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvidesUtilityRepositoryFactory(module, repositoryProvider);
  }

  public static OpUtilityRepository providesUtilityRepository(ApplicationModule instance,
      OpUtilityRepositoryImpl repository) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesUtilityRepository(repository));
  }
}
