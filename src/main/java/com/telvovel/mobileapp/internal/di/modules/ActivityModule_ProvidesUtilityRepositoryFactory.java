/*
 * Supplies UtilityRepository to the injection graph by pulling a UtilityRepositoryImpl from its
 * provider and passing it to ActivityModule's provides method. Instances built through create()
 * keep the module and provider for later get() calls. The static method lets callers that already
 * hold the impl skip the provider.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.utils.UtilityRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.utils.UtilityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesUtilityRepositoryFactory implements Factory<UtilityRepository> {
  private final ActivityModule module;

  private final Provider<UtilityRepositoryImpl> repositoryProvider;

  public ActivityModule_ProvidesUtilityRepositoryFactory(ActivityModule module,
      Provider<UtilityRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UtilityRepository get() {
    // The provider is asked anew on every call, so sharing of the impl follows that provider's
    // scope.
    return providesUtilityRepository(module, repositoryProvider.get());
  }

  public static ActivityModule_ProvidesUtilityRepositoryFactory create(ActivityModule module,
      Provider<UtilityRepositoryImpl> repositoryProvider) {
    return new ActivityModule_ProvidesUtilityRepositoryFactory(module, repositoryProvider);
  }

  public static UtilityRepository providesUtilityRepository(ActivityModule instance,
      UtilityRepositoryImpl repository) {
    // Stops a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUtilityRepository(repository));
  }
}
