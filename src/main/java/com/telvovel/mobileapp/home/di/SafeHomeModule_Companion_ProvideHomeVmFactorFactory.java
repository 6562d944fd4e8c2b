/*
 * Wraps SafeHomeModule.Companion.provideHomeVmFactor as a Dagger Factory of HomeViewModelFactoryKt
 * built from seven dependencies: a coroutine dispatcher, catalog and config repositories, three
 * DAOs and a Context. The constructor only stores the providers. get() reads each one in
 * declaration order and hands the values to the static provideHomeVmFactor. That method forwards
 * to the companion and throws NullPointerException through checkNotNullFromProvides if the
 * companion returns null.
 */
package com.telvovel.mobileapp.home.di;

import android.content.Context;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.mobileapp.home.viewmodel.HomeViewModelFactoryKt;
import com.telvovel.opcart.commons.data.datastore.db.BrandsDao;
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao;
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SafeHomeModule_Companion_ProvideHomeVmFactorFactory implements Factory<HomeViewModelFactoryKt> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<CatalogRepository> catalogProvider;

  private final Provider<ConfigRepository> configProvider;

  private final Provider<BrandsDao> brandsDaoProvider;

  private final Provider<CategoriesDao> categoriesDaoProvider;

  private final Provider<DepartmentsDao> departmentsDaoProvider;

  private final Provider<Context> contextProvider;

  public SafeHomeModule_Companion_ProvideHomeVmFactorFactory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CatalogRepository> catalogProvider, Provider<ConfigRepository> configProvider,
      Provider<BrandsDao> brandsDaoProvider, Provider<CategoriesDao> categoriesDaoProvider,
      Provider<DepartmentsDao> departmentsDaoProvider, Provider<Context> contextProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.catalogProvider = catalogProvider;
    this.configProvider = configProvider;
    this.brandsDaoProvider = brandsDaoProvider;
    this.categoriesDaoProvider = categoriesDaoProvider;
    this.departmentsDaoProvider = departmentsDaoProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached: every call reads all seven providers again and calls the companion method
   * again, so whether the result is shared depends on the providers' and the component's scoping.
   */
  @Override
  public HomeViewModelFactoryKt get() {
    return provideHomeVmFactor(coroutineDispatcherProvider.get(), catalogProvider.get(), configProvider.get(), brandsDaoProvider.get(), categoriesDaoProvider.get(), departmentsDaoProvider.get(), contextProvider.get());
  }

  /**
   * Used by Dagger's component wiring; it calls none of the providers, so no dependency is built
   * until get() runs.
   */
  public static SafeHomeModule_Companion_ProvideHomeVmFactorFactory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CatalogRepository> catalogProvider, Provider<ConfigRepository> configProvider,
      Provider<BrandsDao> brandsDaoProvider, Provider<CategoriesDao> categoriesDaoProvider,
      Provider<DepartmentsDao> departmentsDaoProvider, Provider<Context> contextProvider) {
    return new SafeHomeModule_Companion_ProvideHomeVmFactorFactory(coroutineDispatcherProvider, catalogProvider, configProvider, brandsDaoProvider, categoriesDaoProvider, departmentsDaoProvider, contextProvider);
  }

  /**
   * The parameters run catalog then config, the reverse of HomeModuleKt's provideHomeVmFactory, so
   * a caller moving between the two must swap these two arguments. They are different types, so a
   * wrong order fails to compile rather than passing the wrong values.
   */
  public static HomeViewModelFactoryKt provideHomeVmFactor(
      CoroutineDispatcher coroutineDispatcher, CatalogRepository catalog, ConfigRepository config,
      BrandsDao brandsDao, CategoriesDao categoriesDao, DepartmentsDao departmentsDao,
      Context context) {
    return Preconditions.checkNotNullFromProvides(SafeHomeModule.Companion.provideHomeVmFactor(coroutineDispatcher, catalog, config, brandsDao, categoriesDao, departmentsDao, context));
  }
}
