/*
 * Hands out a CommunicationRepository by taking a CommunicationRepositoryImpl from its provider
 * and routing it through ApplicationModule.providesCommunicationRepository, which decides what
 * object the interface resolves to. The constructor and create only store the module and provider
 * references. No dependency is resolved until get() runs.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.communication.CommunicationRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.communication.CommunicationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCommunicationRepositoryFactory implements Factory<CommunicationRepository> {
  private final ApplicationModule module;

  private final Provider<CommunicationRepositoryImpl> communicationRepositoryProvider;

  public ApplicationModule_ProvidesCommunicationRepositoryFactory(ApplicationModule module, Provider<CommunicationRepositoryImpl> communicationRepositoryProvider) {
    this.module = module;
    this.communicationRepositoryProvider = communicationRepositoryProvider;
  }

  @Override
  public CommunicationRepository get() {
    // Resolves the implementation at call time, so a failure while building
    // CommunicationRepositoryImpl surfaces here rather than when the factory is created.
    return providesCommunicationRepository(module, communicationRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesCommunicationRepositoryFactory create(ApplicationModule module, Provider<CommunicationRepositoryImpl> communicationRepositoryProvider) {
    return new ApplicationModule_ProvidesCommunicationRepositoryFactory(module, communicationRepositoryProvider);
  }

  public static CommunicationRepository providesCommunicationRepository(ApplicationModule instance, CommunicationRepositoryImpl communicationRepository) {
    // Static so it can be called without a factory instance. It still requires a non-null module
    // result, or checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(instance.providesCommunicationRepository(communicationRepository));
  }
}
