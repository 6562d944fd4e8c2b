/*
 * Binds OpCheckoutRepositoryImpl to the OpCheckoutRepository interface, routing the implementation
 * from its provider through ApplicationModule.providesOpCheckoutRepository each time get() is
 * called.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.OpCheckoutRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesOpCheckoutRepositoryFactory
    implements Factory<OpCheckoutRepository> {
  private final ApplicationModule module;

  private final Provider<OpCheckoutRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvidesOpCheckoutRepositoryFactory(ApplicationModule module,
      Provider<OpCheckoutRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpCheckoutRepository get() {
    // No result is stored, so two get() calls make two module calls; any sharing comes from the
    // provider or the module.
    return providesOpCheckoutRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvidesOpCheckoutRepositoryFactory create(
      ApplicationModule module, Provider<OpCheckoutRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvidesOpCheckoutRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static entry used by get(); a null return from the module method is turned into a
   * NullPointerException here.
   */
  public static OpCheckoutRepository providesOpCheckoutRepository(ApplicationModule instance,
      OpCheckoutRepositoryImpl repo) {
    return Preconditions.checkNotNullFromProvides(instance.providesOpCheckoutRepository(repo));
  }
}
