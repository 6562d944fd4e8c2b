/*
 * Sets the four injectable fields of an existing BrandsViewModelFactory: coroutine dispatcher,
 * config repository, catalog repository and brands DAO. injectMembers asks each stored provider
 * for a value once per call and hands it to the matching static helper.
 * BrandsViewModelFactory_Factory calls the same helpers after constructing an instance, so both
 * paths write the fields in the same way. Calling injectMembers again on the same object
 * overwrites all four fields with new provider results.
 */
package com.telvovel.mobileapp.catalog.brands.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.data.datastore.db.BrandsDao;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BrandsViewModelFactory_MembersInjector implements MembersInjector<BrandsViewModelFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<BrandsDao> brandsDaoProvider;

  public BrandsViewModelFactory_MembersInjector(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<BrandsDao> brandsDaoProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configProvider = configProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.brandsDaoProvider = brandsDaoProvider;
  }

  public static MembersInjector<BrandsViewModelFactory> create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<BrandsDao> brandsDaoProvider) {
    return new BrandsViewModelFactory_MembersInjector(coroutineDispatcherProvider, configProvider, catalogRepositoryProvider, brandsDaoProvider);
  }

  @Override
  public void injectMembers(BrandsViewModelFactory instance) {
    // The four writes are independent of each other. If one provider throws, the fields after it
    // keep whatever values they held before.
    injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    injectConfig(instance, configProvider.get());
    injectCatalogRepository(instance, catalogRepositoryProvider.get());
    injectBrandsDao(instance, brandsDaoProvider.get());
  }

  /**
   * Each helper is a plain field assignment with no checks, so it stores null if given null and
   * silently replaces an earlier value.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.brands.viewmodel.BrandsViewModelFactory.coroutineDispatcher")
  public static void injectCoroutineDispatcher(BrandsViewModelFactory instance,
      CoroutineDispatcher coroutineDispatcher) {
    instance.coroutineDispatcher = coroutineDispatcher;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.brands.viewmodel.BrandsViewModelFactory.config")
  public static void injectConfig(BrandsViewModelFactory instance, ConfigRepository config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.brands.viewmodel.BrandsViewModelFactory.catalogRepository")
  public static void injectCatalogRepository(BrandsViewModelFactory instance,
      CatalogRepository catalogRepository) {
    instance.catalogRepository = catalogRepository;
  }

  /**
   * The DAO is written last, both here and in the factory's get.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.brands.viewmodel.BrandsViewModelFactory.brandsDao")
  public static void injectBrandsDao(BrandsViewModelFactory instance, BrandsDao brandsDao) {
    instance.brandsDao = brandsDao;
  }
}
