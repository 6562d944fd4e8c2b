/*
 * Supplies a CatalogRepository by taking a CatalogRepositoryImpl from its provider and passing it
 * through the static DialogModule.provideCatalogRepository. No module instance is held because the
 * module method is static, so get needs only the implementation provider.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.catalog.CatalogRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvideCatalogRepositoryFactory implements Factory<CatalogRepository> {
  private final Provider<CatalogRepositoryImpl> catalogRepositoryProvider;

  public DialogModule_ProvideCatalogRepositoryFactory(
      Provider<CatalogRepositoryImpl> catalogRepositoryProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public CatalogRepository get() {
    return provideCatalogRepository(catalogRepositoryProvider.get());
  }

  public static DialogModule_ProvideCatalogRepositoryFactory create(
      Provider<CatalogRepositoryImpl> catalogRepositoryProvider) {
    return new DialogModule_ProvideCatalogRepositoryFactory(catalogRepositoryProvider);
  }

  public static CatalogRepository provideCatalogRepository(CatalogRepositoryImpl catalogRepository) {
    // The implementation is returned unchanged as the interface, unless it is null, in which case
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DialogModule.provideCatalogRepository(catalogRepository));
  }
}
