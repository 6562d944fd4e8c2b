/*
 * Builds DepartmentsViewModelFactory objects for Dagger's Factory contract. The four Providers are
 * stored at construction. Each get() call makes an empty instance through newInstance() and then
 * fills its four fields through the static setters of DepartmentsViewModelFactory_MembersInjector.
 * Every get() calls each Provider once, so each returned object holds whatever those Providers
 * supply at that moment.
 */
package com.telvovel.mobileapp.catalog.departments.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepartmentsViewModelFactory_Factory implements Factory<DepartmentsViewModelFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<DepartmentsDao> departmentsDaoProvider;

  public DepartmentsViewModelFactory_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<DepartmentsDao> departmentsDaoProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.departmentsDaoProvider = departmentsDaoProvider;
  }

  @Override
  public DepartmentsViewModelFactory get() {
    // The no-argument constructor leaves all four fields unset until the inject calls below run,
    // so an object taken straight from newInstance() has none of them filled.
    DepartmentsViewModelFactory instance = newInstance();
    // Providers are resolved in a fixed order: dispatcher, configuration, catalog, DAO. If any
    // get() throws, the partly filled instance is never returned.
    DepartmentsViewModelFactory_MembersInjector.injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    DepartmentsViewModelFactory_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    DepartmentsViewModelFactory_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    DepartmentsViewModelFactory_MembersInjector.injectDepartmentsDao(instance, departmentsDaoProvider.get());
    return instance;
  }

  // Static shortcut for the constructor. The Providers are only stored here, so nothing is
  // resolved until get() is called.
  public static DepartmentsViewModelFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<DepartmentsDao> departmentsDaoProvider) {
    return new DepartmentsViewModelFactory_Factory(coroutineDispatcherProvider, configurationRepositoryProvider, catalogRepositoryProvider, departmentsDaoProvider);
  }

  // Kept separate from get() so that callers which set the fields themselves can build a bare
  // instance.
  public static DepartmentsViewModelFactory newInstance() {
    return new DepartmentsViewModelFactory();
  }
}
