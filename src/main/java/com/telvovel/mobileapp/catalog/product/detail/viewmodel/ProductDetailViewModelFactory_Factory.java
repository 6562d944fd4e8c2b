/*
 * Supplies ProductDetailViewModelFactory objects through Dagger's Factory interface. get() takes
 * one instance from each of three providers and passes them to newInstance, which calls the
 * injected constructor. create wraps the providers in this factory, and newInstance also lets
 * callers that already hold the dependencies build the view model factory directly.
 */
package com.telvovel.mobileapp.catalog.product.detail.viewmodel;

import com.telvovel.mobileapp.cart.manager.ShoppingCartManager;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpQnARepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link ProductDetailViewModelFactory} instances.
 */
@SuppressWarnings("nullness")
public final class ProductDetailViewModelFactory_Factory implements Factory<ProductDetailViewModelFactory> {
  /**
   * The providers are kept instead of their values, so each dependency is looked up again on every
   * get call.
   */
  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpQnARepository> qnARepositoryProvider;

  private final Provider<ShoppingCartManager> managerProvider;

  public ProductDetailViewModelFactory_Factory(
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpQnARepository> qnARepositoryProvider,
      Provider<ShoppingCartManager> managerProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.qnARepositoryProvider = qnARepositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ProductDetailViewModelFactory get() {
    // The providers are queried in constructor-argument order; whether the same repository or
    // manager instance comes back each time depends on how each provider is scoped.
    return newInstance(catalogRepositoryProvider.get(), qnARepositoryProvider.get(), managerProvider.get());
  }

  public static ProductDetailViewModelFactory_Factory create(
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpQnARepository> qnARepositoryProvider,
      Provider<ShoppingCartManager> managerProvider) {
    // Only stores the providers; nothing is fetched until get runs.
    return new ProductDetailViewModelFactory_Factory(catalogRepositoryProvider, qnARepositoryProvider, managerProvider);
  }

  public static ProductDetailViewModelFactory newInstance(OpCatalogRepository catalogRepository,
      OpQnARepository qnARepository, ShoppingCartManager shoppingCartManager) {
    return new ProductDetailViewModelFactory(catalogRepository, qnARepository, shoppingCartManager);
  }
}
