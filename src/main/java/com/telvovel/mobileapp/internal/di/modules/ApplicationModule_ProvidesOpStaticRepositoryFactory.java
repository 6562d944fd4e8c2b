/*
 * Provides OpStaticRepository by obtaining an OpStaticRepositoryImpl from its provider and passing
 * it through ApplicationModule.providesOpStaticRepository. The static helper performs the same
 * step for callers that already hold the implementation.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.OpStaticRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesOpStaticRepositoryFactory implements Factory<OpStaticRepository> {
  private final ApplicationModule module;

  private final Provider<OpStaticRepositoryImpl> opStaticRepositoryImplProvider;

  public ApplicationModule_ProvidesOpStaticRepositoryFactory(ApplicationModule module, Provider<OpStaticRepositoryImpl> opStaticRepositoryImplProvider) {
    this.module = module;
    this.opStaticRepositoryImplProvider = opStaticRepositoryImplProvider;
  }

  @Override
  public OpStaticRepository get() {
    // The provider is consulted on every call. The factory keeps no reference to the
    // implementation afterwards.
    return providesOpStaticRepository(module, opStaticRepositoryImplProvider.get());
  }

  public static ApplicationModule_ProvidesOpStaticRepositoryFactory create(ApplicationModule module, Provider<OpStaticRepositoryImpl> opStaticRepositoryImplProvider) {
    return new ApplicationModule_ProvidesOpStaticRepositoryFactory(module, opStaticRepositoryImplProvider);
  }

  public static OpStaticRepository providesOpStaticRepository(ApplicationModule instance, OpStaticRepositoryImpl opStaticRepositoryImpl) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOpStaticRepository(opStaticRepositoryImpl));
  }
}
