/*
 * Builds ready-to-use BrandsViewModelFactory objects. get creates one through its no-argument
 * constructor and then sets its four dependencies using the static helpers of
 * BrandsViewModelFactory_MembersInjector. Every get call produces a new instance and pulls a fresh
 * value from each provider. The write order matches the injector's own injectMembers order.
 */
package com.telvovel.mobileapp.catalog.brands.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.data.datastore.db.BrandsDao;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BrandsViewModelFactory_Factory implements Factory<BrandsViewModelFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<BrandsDao> brandsDaoProvider;

  public BrandsViewModelFactory_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<BrandsDao> brandsDaoProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configProvider = configProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.brandsDaoProvider = brandsDaoProvider;
  }

  @Override
  public BrandsViewModelFactory get() {
    // The object exists before any field is set, so anything its constructor does would see the
    // dispatcher, config, repository and DAO still unset; they are only in place once get returns.
    BrandsViewModelFactory instance = newInstance();
    BrandsViewModelFactory_MembersInjector.injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    BrandsViewModelFactory_MembersInjector.injectConfig(instance, configProvider.get());
    BrandsViewModelFactory_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    BrandsViewModelFactory_MembersInjector.injectBrandsDao(instance, brandsDaoProvider.get());
    return instance;
  }

  public static BrandsViewModelFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<BrandsDao> brandsDaoProvider) {
    return new BrandsViewModelFactory_Factory(coroutineDispatcherProvider, configProvider, catalogRepositoryProvider, brandsDaoProvider);
  }

  /**
   * Builds the bare object without touching any provider. Such an instance has none of the four
   * fields set until something injects it.
   */
  public static BrandsViewModelFactory newInstance() {
    return new BrandsViewModelFactory();
  }
}
