/*
 * Exposes a UtilityRepositoryImpl as UtilityRepository. It resolves the implementation from its
 * provider, passes it to FragmentModule.providesUtilityRepository and returns the non-null result
 * typed as the domain interface.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.utils.UtilityRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.utils.UtilityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesUtilityRepositoryFactory implements Factory<UtilityRepository> {
  private final FragmentModule module;

  /**
   * Resolved only when get() runs, so consumers depend on the interface while this provider
   * decides how the implementation is created.
   */
  private final Provider<UtilityRepositoryImpl> repositoryProvider;

  public FragmentModule_ProvidesUtilityRepositoryFactory(FragmentModule module,
      Provider<UtilityRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UtilityRepository get() {
    // No caching happens here, so repeated calls repeat the lookup and the module call.
    return providesUtilityRepository(module, repositoryProvider.get());
  }

  public static FragmentModule_ProvidesUtilityRepositoryFactory create(FragmentModule module,
      Provider<UtilityRepositoryImpl> repositoryProvider) {
    return new FragmentModule_ProvidesUtilityRepositoryFactory(module, repositoryProvider);
  }

  public static UtilityRepository providesUtilityRepository(FragmentModule instance,
      UtilityRepositoryImpl repository) {
    // Turns a null from the module into a NullPointerException before it reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.providesUtilityRepository(repository));
  }
}
