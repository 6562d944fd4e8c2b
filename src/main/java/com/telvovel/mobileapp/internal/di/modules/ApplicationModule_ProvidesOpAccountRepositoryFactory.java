/*
 * Binds OpAccountRepositoryImpl to the OpAccountRepository interface by passing the
 * implementation, resolved from its provider on each get(), through
 * ApplicationModule.providesOpAccountRepository.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.OpAccountRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesOpAccountRepositoryFactory
    implements Factory<OpAccountRepository> {
  private final ApplicationModule module;

  private final Provider<OpAccountRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvidesOpAccountRepositoryFactory(ApplicationModule module,
      Provider<OpAccountRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpAccountRepository get() {
    // The provider decides whether this is a new or a shared implementation; this factory only
    // forwards it.
    return providesOpAccountRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvidesOpAccountRepositoryFactory create(
      ApplicationModule module, Provider<OpAccountRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvidesOpAccountRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Callable without a factory instance; a null from the module method ends in a
   * NullPointerException instead of a null repository.
   */
  public static OpAccountRepository providesOpAccountRepository(ApplicationModule instance,
      OpAccountRepositoryImpl repo) {
    return Preconditions.checkNotNullFromProvides(instance.providesOpAccountRepository(repo));
  }
}
