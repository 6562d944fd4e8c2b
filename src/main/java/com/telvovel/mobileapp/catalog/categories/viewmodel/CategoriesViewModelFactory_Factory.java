/*
 * Produces ready-to-use CategoriesViewModelFactory objects for Dagger by constructing one with its
 * no-argument constructor and then filling its four injected fields from the stored providers.
 * Construction and field injection both happen inside get(), so each call returns a new, fully
 * populated instance. The field writes go through the static setters of
 * CategoriesViewModelFactory_MembersInjector, so this class and that injector assign the same
 * fields in the same way.
 */
package com.telvovel.mobileapp.catalog.categories.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CategoriesViewModelFactory_Factory implements Factory<CategoriesViewModelFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<CategoriesDao> categoriesDaoProvider;

  public CategoriesViewModelFactory_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CategoriesDao> categoriesDaoProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configProvider = configProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.categoriesDaoProvider = categoriesDaoProvider;
  }

  @Override
  public CategoriesViewModelFactory get() {
    // The object exists before any provider is queried, and its fields stay unset until the four
    // calls below run, so the CategoriesViewModelFactory constructor cannot rely on them.
    CategoriesViewModelFactory instance = newInstance();
    // Each provider is resolved once per get() call, in a fixed order: dispatcher, config, catalog
    // repository, then DAO.
    CategoriesViewModelFactory_MembersInjector.injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    CategoriesViewModelFactory_MembersInjector.injectConfig(instance, configProvider.get());
    CategoriesViewModelFactory_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    CategoriesViewModelFactory_MembersInjector.injectCategoriesDao(instance, categoriesDaoProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers; nothing is resolved until get() is called on the returned
   * factory.
   */
  public static CategoriesViewModelFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CategoriesDao> categoriesDaoProvider) {
    return new CategoriesViewModelFactory_Factory(coroutineDispatcherProvider, configProvider, catalogRepositoryProvider, categoriesDaoProvider);
  }

  /**
   * Returns an object whose injected fields are still unset, because only get() goes on to call
   * the injector setters.
   */
  public static CategoriesViewModelFactory newInstance() {
    return new CategoriesViewModelFactory();
  }
}
