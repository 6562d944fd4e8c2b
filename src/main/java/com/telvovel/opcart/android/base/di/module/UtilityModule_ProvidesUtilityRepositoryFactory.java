/*
 * Produces OpUtilityRepository by fetching an OpUtilityRepositoryImpl from repositoryProvider and
 * handing it to UtilityModule.providesUtilityRepository. get() and the static helper share one
 * path: the helper calls the module method and checks the result is non-null. The factory holds
 * the module and provider but does no caching of its own.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.OpUtilityRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilityModule_ProvidesUtilityRepositoryFactory
    implements Factory<OpUtilityRepository> {
  private final UtilityModule module;

  private final Provider<OpUtilityRepositoryImpl> repositoryProvider;

  public UtilityModule_ProvidesUtilityRepositoryFactory(
      UtilityModule module, Provider<OpUtilityRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpUtilityRepository get() {
    // Resolved again on every get(), so instance reuse comes only from the provider's scoping.
    return providesUtilityRepository(module, repositoryProvider.get());
  }

  public static UtilityModule_ProvidesUtilityRepositoryFactory create(
      UtilityModule module, Provider<OpUtilityRepositoryImpl> repositoryProvider) {
    return new UtilityModule_ProvidesUtilityRepositoryFactory(module, repositoryProvider);
  }

  public static OpUtilityRepository providesUtilityRepository(
      UtilityModule instance, OpUtilityRepositoryImpl repository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUtilityRepository(repository));
  }
}
