/*
 * Exposes OpSessionRepositoryImpl as OpSessionRepository: get() resolves the implementation from
 * its provider and returns what ApplicationModule.providesOpSessionRepository returns for it, once
 * checked for null.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.OpSessionRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesOpSessionRepositoryFactory
    implements Factory<OpSessionRepository> {
  private final ApplicationModule module;

  /**
   * Read only inside get(), so no session implementation is resolved when the factory is built.
   */
  private final Provider<OpSessionRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvidesOpSessionRepositoryFactory(ApplicationModule module,
      Provider<OpSessionRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpSessionRepository get() {
    return providesOpSessionRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvidesOpSessionRepositoryFactory create(
      ApplicationModule module, Provider<OpSessionRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvidesOpSessionRepositoryFactory(module, repositoryProvider);
  }

  public static OpSessionRepository providesOpSessionRepository(ApplicationModule instance,
      OpSessionRepositoryImpl repo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a consumer gets a non-null repository or an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesOpSessionRepository(repo));
  }
}
