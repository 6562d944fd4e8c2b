/*
 * Wraps the catalog module's product-repository method in a Factory. get pulls an
 * OpProductRepositoryImpl from the provider, hands it to the module and returns it as the
 * OpProductRepository interface. The static helper performs the same step directly.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.OpProductRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogModule_ProvidesProductRepositoryFactory implements Factory<OpProductRepository> {
  private final CatalogModule module;

  private final Provider<OpProductRepositoryImpl> productRepositoryProvider;

  public CatalogModule_ProvidesProductRepositoryFactory(CatalogModule module,
      Provider<OpProductRepositoryImpl> productRepositoryProvider) {
    this.module = module;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * The provider is asked again on every call, so sharing of the instance is decided by that
   * provider.
   */
  @Override
  public OpProductRepository get() {
    return providesProductRepository(module, productRepositoryProvider.get());
  }

  public static CatalogModule_ProvidesProductRepositoryFactory create(CatalogModule module,
      Provider<OpProductRepositoryImpl> productRepositoryProvider) {
    return new CatalogModule_ProvidesProductRepositoryFactory(module, productRepositoryProvider);
  }

  /**
   * A null return from the module method makes this throw a NullPointerException.
   */
  public static OpProductRepository providesProductRepository(CatalogModule instance,
      OpProductRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesProductRepository(impl));
  }
}
