/*
 * Exposes OpCatalogRepositoryImpl as OpCatalogRepository: get() asks its provider for the
 * implementation and returns what ApplicationModule.providesOpCatalogRepository makes of it.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.OpCatalogRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesOpCatalogRepositoryFactory
    implements Factory<OpCatalogRepository> {
  private final ApplicationModule module;

  /**
   * Held unresolved so no catalog implementation is obtained until get() runs.
   */
  private final Provider<OpCatalogRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvidesOpCatalogRepositoryFactory(ApplicationModule module,
      Provider<OpCatalogRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpCatalogRepository get() {
    return providesOpCatalogRepository(module, repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; gives callers a static way to build the factory from the module
   * and the provider.
   */
  public static ApplicationModule_ProvidesOpCatalogRepositoryFactory create(
      ApplicationModule module, Provider<OpCatalogRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvidesOpCatalogRepositoryFactory(module, repositoryProvider);
  }

  public static OpCatalogRepository providesOpCatalogRepository(ApplicationModule instance,
      OpCatalogRepositoryImpl repo) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException, so
    // callers of get() receive a non-null repository or an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesOpCatalogRepository(repo));
  }
}
