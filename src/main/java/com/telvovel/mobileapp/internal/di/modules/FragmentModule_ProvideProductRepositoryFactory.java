/*
 * Wraps FragmentModule.provideProductRepository as a Dagger Factory, keeping the module instance
 * and a ProductsRepositoryImpl provider. get() runs the provider's value through the module method
 * and null-checks it.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.catalog.ProductsRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.catalog.ProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideProductRepositoryFactory implements Factory<ProductsRepository> {
  private final FragmentModule module;

  private final Provider<ProductsRepositoryImpl> productRepositoryProvider;

  public FragmentModule_ProvideProductRepositoryFactory(FragmentModule module,
                                                        Provider<ProductsRepositoryImpl> productRepositoryProvider) {
    this.module = module;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductsRepository get() {
    // Although the module method is annotated @PerActivity, this factory caches nothing. Every
    // get() calls the provider and the module again, so per-activity sharing is not enforced at
    // this level.
    return provideProductRepository(module, productRepositoryProvider.get());
  }

  public static FragmentModule_ProvideProductRepositoryFactory create(FragmentModule module,
                                                                      Provider<ProductsRepositoryImpl> productRepositoryProvider) {
    return new FragmentModule_ProvideProductRepositoryFactory(module, productRepositoryProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here instead of an injected null.
   */
  public static ProductsRepository provideProductRepository(FragmentModule instance,
                                                            ProductsRepositoryImpl productRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepository(productRepository));
  }
}
