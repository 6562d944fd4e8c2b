/*
 * Wraps ContextModule.provideUtilityRepository as a Factory of UtilityRepository. get obtains a
 * UtilityRepositoryImpl from the held Provider and hands it, with the module, to the static
 * provideUtilityRepository. That method returns the module's answer if it is non-null and
 * otherwise throws with the fixed message. create builds the factory, and the static method lets a
 * caller run the binding directly.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.utils.UtilityRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.utils.UtilityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModule_ProvideUtilityRepositoryFactory implements Factory<UtilityRepository> {
  private final ContextModule module;

  private final Provider<UtilityRepositoryImpl> utilityRepositoryProvider;

  public ContextModule_ProvideUtilityRepositoryFactory(ContextModule module,
      Provider<UtilityRepositoryImpl> utilityRepositoryProvider) {
    this.module = module;
    this.utilityRepositoryProvider = utilityRepositoryProvider;
  }

  @Override
  public UtilityRepository get() {
    // This factory does not cache, so each get asks the provider again.
    return provideUtilityRepository(module, utilityRepositoryProvider.get());
  }

  public static ContextModule_ProvideUtilityRepositoryFactory create(ContextModule module,
      Provider<UtilityRepositoryImpl> utilityRepositoryProvider) {
    return new ContextModule_ProvideUtilityRepositoryFactory(module, utilityRepositoryProvider);
  }

  public static UtilityRepository provideUtilityRepository(ContextModule module,
      UtilityRepositoryImpl utilityRepository) {
    return Preconditions.checkNotNull(
        module.provideUtilityRepository(utilityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
