/*
 * Exposes OpCommunicationRepositoryImpl as OpCommunicationRepository by resolving the
 * implementation from its provider and returning the null-checked result of
 * ApplicationModule.providesOpCommunicationRepository.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.OpCommunicationRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesOpCommunicationRepositoryFactory
    implements Factory<OpCommunicationRepository> {
  private final ApplicationModule module;

  /**
   * Only read inside get(), so the implementation is not resolved when the factory is constructed.
   */
  private final Provider<OpCommunicationRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvidesOpCommunicationRepositoryFactory(ApplicationModule module,
      Provider<OpCommunicationRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpCommunicationRepository get() {
    // Each call repeats both the provider lookup and the module call, as this factory caches
    // nothing.
    return providesOpCommunicationRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvidesOpCommunicationRepositoryFactory create(
      ApplicationModule module, Provider<OpCommunicationRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvidesOpCommunicationRepositoryFactory(module, repositoryProvider);
  }

  public static OpCommunicationRepository providesOpCommunicationRepository(
      ApplicationModule instance, OpCommunicationRepositoryImpl repo) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOpCommunicationRepository(repo));
  }
}
