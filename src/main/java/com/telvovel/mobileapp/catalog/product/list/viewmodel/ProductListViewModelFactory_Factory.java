/*
 * Supplies ProductListViewModelFactory instances to Dagger: get resolves both providers and builds
 * a new factory through newInstance, while create wraps the two providers.
 */
package com.telvovel.mobileapp.catalog.product.list.viewmodel;

import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListViewModelFactory_Factory
    implements Factory<ProductListViewModelFactory> {
  private final Provider<OpCatalogRepository> mCatalogRepositoryProvider;

  private final Provider<UrlUtils> utilsProvider;

  public ProductListViewModelFactory_Factory(
      Provider<OpCatalogRepository> mCatalogRepositoryProvider, Provider<UrlUtils> utilsProvider) {
    this.mCatalogRepositoryProvider = mCatalogRepositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * The providers are read on each call rather than at construction, so every get builds a new
   * factory from whatever they return at that moment.
   */
  @Override
  public ProductListViewModelFactory get() {
    return newInstance(mCatalogRepositoryProvider.get(), utilsProvider.get());
  }

  public static ProductListViewModelFactory_Factory create(
      Provider<OpCatalogRepository> mCatalogRepositoryProvider, Provider<UrlUtils> utilsProvider) {
    return new ProductListViewModelFactory_Factory(mCatalogRepositoryProvider, utilsProvider);
  }

  /**
   * Builds the factory directly from already-resolved dependencies, with no providers involved.
   */
  public static ProductListViewModelFactory newInstance(
      OpCatalogRepository mCatalogRepository, UrlUtils utils) {
    return new ProductListViewModelFactory(mCatalogRepository, utils);
  }
}
