/*
 * Wraps FragmentModule.provideCatalogRepository as a Dagger Factory. Because that is an instance
 * method, the factory keeps the FragmentModule it was created with alongside the
 * CatalogRepositoryImpl provider. get() passes the provider's value through the module and
 * null-checks the result.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.catalog.CatalogRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideCatalogRepositoryFactory implements Factory<CatalogRepository> {
  private final FragmentModule module;

  private final Provider<CatalogRepositoryImpl> catalogRepositoryProvider;

  public FragmentModule_ProvideCatalogRepositoryFactory(FragmentModule module,
                                                        Provider<CatalogRepositoryImpl> catalogRepositoryProvider) {
    this.module = module;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public CatalogRepository get() {
    // Nothing is cached here: each call resolves a value from catalogRepositoryProvider and runs
    // the module method again.
    return provideCatalogRepository(module, catalogRepositoryProvider.get());
  }

  public static FragmentModule_ProvideCatalogRepositoryFactory create(FragmentModule module,
                                                                      Provider<CatalogRepositoryImpl> catalogRepositoryProvider) {
    return new FragmentModule_ProvideCatalogRepositoryFactory(module, catalogRepositoryProvider);
  }

  /**
   * Takes the module as a parameter so it can be called without a factory instance; get() calls it
   * with the stored module.
   */
  public static CatalogRepository provideCatalogRepository(FragmentModule instance,
                                                           CatalogRepositoryImpl catalogRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogRepository(catalogRepository));
  }
}
