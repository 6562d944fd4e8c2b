/*
 * Supplies ProductsRepository through ActivityModule.provideProductRepository. It holds the module
 * and a Provider for ProductsRepositoryImpl, and on every get() it asks that provider for an
 * implementation and passes it to the module.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.catalog.ProductsRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.catalog.ProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProductRepositoryFactory implements Factory<ProductsRepository> {
  private final ActivityModule module;

  private final Provider<ProductsRepositoryImpl> productRepositoryProvider;

  public ActivityModule_ProvideProductRepositoryFactory(ActivityModule module,
      Provider<ProductsRepositoryImpl> productRepositoryProvider) {
    this.module = module;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductsRepository get() {
    return provideProductRepository(module, productRepositoryProvider.get());
  }

  public static ActivityModule_ProvideProductRepositoryFactory create(ActivityModule module,
      Provider<ProductsRepositoryImpl> productRepositoryProvider) {
    return new ActivityModule_ProvideProductRepositoryFactory(module, productRepositoryProvider);
  }

  /**
   * The static form lets a caller that already holds a ProductsRepositoryImpl obtain the binding
   * without building a factory; a null return from the module fails here with
   * NullPointerException.
   */
  public static ProductsRepository provideProductRepository(ActivityModule instance,
      ProductsRepositoryImpl productRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepository(productRepository));
  }
}
