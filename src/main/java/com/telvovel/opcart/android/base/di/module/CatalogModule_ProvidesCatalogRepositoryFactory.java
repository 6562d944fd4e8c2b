/*
 * Wraps the catalog module's catalog-repository method in a Factory. get pulls an
 * OpCatalogRepositoryImpl from the provider, hands it to the module and returns it as the
 * OpCatalogRepository interface. The static helper performs the same step directly.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.OpCatalogRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogModule_ProvidesCatalogRepositoryFactory implements Factory<OpCatalogRepository> {
  private final CatalogModule module;

  private final Provider<OpCatalogRepositoryImpl> catalogRepositoryProvider;

  public CatalogModule_ProvidesCatalogRepositoryFactory(CatalogModule module,
      Provider<OpCatalogRepositoryImpl> catalogRepositoryProvider) {
    this.module = module;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  /**
   * The provider is asked again on every call, so sharing of the instance is decided by that
   * provider.
   */
  @Override
  public OpCatalogRepository get() {
    return providesCatalogRepository(module, catalogRepositoryProvider.get());
  }

  public static CatalogModule_ProvidesCatalogRepositoryFactory create(CatalogModule module,
      Provider<OpCatalogRepositoryImpl> catalogRepositoryProvider) {
    return new CatalogModule_ProvidesCatalogRepositoryFactory(module, catalogRepositoryProvider);
  }

  /**
   * A null return from the module method makes this throw a NullPointerException.
   */
  public static OpCatalogRepository providesCatalogRepository(CatalogModule instance,
      OpCatalogRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesCatalogRepository(impl));
  }
}
