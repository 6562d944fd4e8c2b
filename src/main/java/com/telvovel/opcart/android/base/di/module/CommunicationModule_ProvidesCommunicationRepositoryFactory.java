/*
 * Adapts CommunicationModule's providesCommunicationRepository method to Dagger's Factory
 * interface so a DvorCommunicationRepository can be supplied on demand. get pulls a
 * DvorCommunicationRepositoryImpl from the held Provider and passes it, with the module, to the
 * static providesCommunicationRepository. That method calls the module and throws with a fixed
 * message if the result is null. The static create and the static provider method let a caller
 * build the factory, or run the binding without an instance.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.DvorCommunicationRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.DvorCommunicationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunicationModule_ProvidesCommunicationRepositoryFactory implements Factory<DvorCommunicationRepository> {
  private final CommunicationModule module;

  private final Provider<DvorCommunicationRepositoryImpl> communicationRepositoryProvider;

  public CommunicationModule_ProvidesCommunicationRepositoryFactory(CommunicationModule module,
      Provider<DvorCommunicationRepositoryImpl> communicationRepositoryProvider) {
    this.module = module;
    this.communicationRepositoryProvider = communicationRepositoryProvider;
  }

  @Override
  public DvorCommunicationRepository get() {
    // Each call asks the provider anew and this factory adds no caching, so whether instances
    // repeat depends on that provider alone.
    return providesCommunicationRepository(module, communicationRepositoryProvider.get());
  }

  public static CommunicationModule_ProvidesCommunicationRepositoryFactory create(
      CommunicationModule module,
      Provider<DvorCommunicationRepositoryImpl> communicationRepositoryProvider) {
    return new CommunicationModule_ProvidesCommunicationRepositoryFactory(module, communicationRepositoryProvider);
  }

  public static DvorCommunicationRepository providesCommunicationRepository(
      CommunicationModule module, DvorCommunicationRepositoryImpl communicationRepository) {
    return Preconditions.checkNotNull(
        module.providesCommunicationRepository(communicationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
