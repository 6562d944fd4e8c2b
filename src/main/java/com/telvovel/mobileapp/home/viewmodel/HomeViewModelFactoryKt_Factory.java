/*
 * Builds HomeViewModelFactoryKt objects from a coroutine dispatcher, two repositories, three DAOs
 * and an Android Context. create or the constructor stores one provider per dependency. Each get
 * call pulls one value from every provider and passes them to newInstance, which calls the
 * HomeViewModelFactoryKt constructor. Callers that already hold the values can call newInstance
 * directly and skip the providers.
 */
package com.telvovel.mobileapp.home.viewmodel;

import android.content.Context;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.data.datastore.db.BrandsDao;
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao;
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The fields hold providers, not values, so nothing is resolved until get runs, and one factory
 * can serve any number of get calls.
 */
public final class HomeViewModelFactoryKt_Factory implements Factory<HomeViewModelFactoryKt> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<BrandsDao> brandsDaoProvider;

  private final Provider<CategoriesDao> categoriesDaoProvider;

  private final Provider<DepartmentsDao> departmentsDaoProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the seven providers in the same order as newInstance's parameters; none is called here,
   * so a provider that fails only shows up on the first get.
   */
  public HomeViewModelFactoryKt_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<BrandsDao> brandsDaoProvider, Provider<CategoriesDao> categoriesDaoProvider,
      Provider<DepartmentsDao> departmentsDaoProvider, Provider<Context> contextProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.brandsDaoProvider = brandsDaoProvider;
    this.categoriesDaoProvider = categoriesDaoProvider;
    this.departmentsDaoProvider = departmentsDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeViewModelFactoryKt get() {
    // Each call asks every provider once, left to right, and builds a new HomeViewModelFactoryKt
    // with new; whether the dependencies are shared between calls is up to the providers. If one
    // provider throws, the later ones are not asked and no object is made.
    return newInstance(coroutineDispatcherProvider.get(), configurationRepositoryProvider.get(), catalogRepositoryProvider.get(), brandsDaoProvider.get(), categoriesDaoProvider.get(), departmentsDaoProvider.get(), contextProvider.get());
  }

  public static HomeViewModelFactoryKt_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<BrandsDao> brandsDaoProvider, Provider<CategoriesDao> categoriesDaoProvider,
      Provider<DepartmentsDao> departmentsDaoProvider, Provider<Context> contextProvider) {
    return new HomeViewModelFactoryKt_Factory(coroutineDispatcherProvider, configurationRepositoryProvider, catalogRepositoryProvider, brandsDaoProvider, categoriesDaoProvider, departmentsDaoProvider, contextProvider);
  }

  /**
   * Argument order must match the HomeViewModelFactoryKt constructor; because all seven parameter
   * types differ, a mix-up fails to compile rather than passing the wrong object.
   */
  public static HomeViewModelFactoryKt newInstance(CoroutineDispatcher coroutineDispatcher,
      ConfigRepository configurationRepository, CatalogRepository catalogRepository,
      BrandsDao brandsDao, CategoriesDao categoriesDao, DepartmentsDao departmentsDao,
      Context context) {
    return new HomeViewModelFactoryKt(coroutineDispatcher, configurationRepository, catalogRepository, brandsDao, categoriesDao, departmentsDao, context);
  }
}
