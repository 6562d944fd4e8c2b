/*
 * Supplies NoProductsViewModelFactory objects through Dagger's Factory interface. It holds
 * providers for the analytics, configuration and catalog repositories and, when get() is called,
 * passes their values in that order to the constructor via newInstance.
 */
package com.telvovel.mobileapp.catalog.product.list.viewmodel;

import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoProductsViewModelFactory_Factory implements Factory<NoProductsViewModelFactory> {
  /**
   * Each provider is held as given and queried only inside get(), so building this factory
   * resolves no repository.
   */
  private final Provider<OpAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<OpConfigurationRepository> configurationRepositoryProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  public NoProductsViewModelFactory_Factory(
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<OpConfigurationRepository> configurationRepositoryProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public NoProductsViewModelFactory get() {
    // The three providers are queried in argument order on each call, and each call yields a
    // separate NoProductsViewModelFactory.
    return newInstance(analyticsRepositoryProvider.get(), configurationRepositoryProvider.get(), catalogRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these providers; no provider is queried
   * here.
   */
  public static NoProductsViewModelFactory_Factory create(
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<OpConfigurationRepository> configurationRepositoryProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider) {
    return new NoProductsViewModelFactory_Factory(analyticsRepositoryProvider, configurationRepositoryProvider, catalogRepositoryProvider);
  }

  /**
   * Builds directly from resolved repositories, bypassing the providers; get() also goes through
   * here, so both paths share one constructor call.
   */
  public static NoProductsViewModelFactory newInstance(OpAnalyticsRepository analyticsRepository,
      OpConfigurationRepository configurationRepository,
      OpCatalogRepository catalogRepository) {
    return new NoProductsViewModelFactory(analyticsRepository, configurationRepository, catalogRepository);
  }
}
