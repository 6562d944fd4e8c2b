/*
 * Exposes OpCustomerRepositoryImpl as OpCustomerRepository: get() takes the implementation from
 * its provider and returns the null-checked result of
 * ApplicationModule.providesOpCustomerRepository.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.OpCustomerRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesOpCustomerRepositoryFactory
    implements Factory<OpCustomerRepository> {
  private final ApplicationModule module;

  /**
   * Resolved only when get() runs, not at construction.
   */
  private final Provider<OpCustomerRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvidesOpCustomerRepositoryFactory(ApplicationModule module,
      Provider<OpCustomerRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpCustomerRepository get() {
    // Each call re-resolves the implementation and re-invokes the module; sharing, if any, comes
    // from the provider or the module.
    return providesOpCustomerRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvidesOpCustomerRepositoryFactory create(
      ApplicationModule module, Provider<OpCustomerRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvidesOpCustomerRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static so it can be used with an already resolved implementation; a null module result becomes
   * a NullPointerException.
   */
  public static OpCustomerRepository providesOpCustomerRepository(ApplicationModule instance,
      OpCustomerRepositoryImpl repo) {
    return Preconditions.checkNotNullFromProvides(instance.providesOpCustomerRepository(repo));
  }
}
