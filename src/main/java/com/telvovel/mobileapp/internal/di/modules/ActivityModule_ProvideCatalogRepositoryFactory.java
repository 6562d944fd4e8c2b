/*
 * Creates CatalogRepository objects for the graph by delegating to
 * ActivityModule.provideCatalogRepository. The component makes one instance through create(),
 * holding the module and a Provider for CatalogRepositoryImpl. Each get() pulls an implementation
 * from that provider, hands it to the module method, and checks that the result is not null.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.catalog.CatalogRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCatalogRepositoryFactory implements Factory<CatalogRepository> {
  private final ActivityModule module;

  private final Provider<CatalogRepositoryImpl> catalogRepositoryProvider;

  public ActivityModule_ProvideCatalogRepositoryFactory(ActivityModule module,
      Provider<CatalogRepositoryImpl> catalogRepositoryProvider) {
    this.module = module;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public CatalogRepository get() {
    return provideCatalogRepository(module, catalogRepositoryProvider.get());
  }

  public static ActivityModule_ProvideCatalogRepositoryFactory create(ActivityModule module,
      Provider<CatalogRepositoryImpl> catalogRepositoryProvider) {
    return new ActivityModule_ProvideCatalogRepositoryFactory(module, catalogRepositoryProvider);
  }

  public static CatalogRepository provideCatalogRepository(ActivityModule instance,
      CatalogRepositoryImpl catalogRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogRepository(catalogRepository));
  }
}
