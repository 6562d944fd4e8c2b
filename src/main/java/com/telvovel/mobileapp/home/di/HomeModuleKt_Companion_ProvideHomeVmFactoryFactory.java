/*
 * Exposes HomeModuleKt.Companion.provideHomeVmFactory to Dagger as a Factory of
 * HomeViewModelFactoryKt. The seven providers are held until get() is called. Then each is read
 * once, in the order dispatcher, config, catalog, brands, categories, departments, context, and
 * the values go to the static provideHomeVmFactory. That static method forwards to the companion
 * and rejects a null result, so a module method that returns null fails at injection time rather
 * than later.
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

public final class HomeModuleKt_Companion_ProvideHomeVmFactoryFactory implements Factory<HomeViewModelFactoryKt> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configProvider;

  private final Provider<CatalogRepository> catalogProvider;

  private final Provider<BrandsDao> brandsDaoProvider;

  private final Provider<CategoriesDao> categoriesDaoProvider;

  private final Provider<DepartmentsDao> departmentsDaoProvider;

  private final Provider<Context> contextProvider;

  public HomeModuleKt_Companion_ProvideHomeVmFactoryFactory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configProvider, Provider<CatalogRepository> catalogProvider,
      Provider<BrandsDao> brandsDaoProvider, Provider<CategoriesDao> categoriesDaoProvider,
      Provider<DepartmentsDao> departmentsDaoProvider, Provider<Context> contextProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configProvider = configProvider;
    this.catalogProvider = catalogProvider;
    this.brandsDaoProvider = brandsDaoProvider;
    this.categoriesDaoProvider = categoriesDaoProvider;
    this.departmentsDaoProvider = departmentsDaoProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached: each call re-reads all seven providers and calls the companion method
   * again, so how often a new view-model factory is built depends on the module method and the
   * providers' scopes.
   */
  @Override
  public HomeViewModelFactoryKt get() {
    return provideHomeVmFactory(coroutineDispatcherProvider.get(), configProvider.get(), catalogProvider.get(), brandsDaoProvider.get(), categoriesDaoProvider.get(), departmentsDaoProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point that Dagger's component wiring uses; it only stores the providers and reads
   * none of them, so nothing is built until get().
   */
  public static HomeModuleKt_Companion_ProvideHomeVmFactoryFactory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configProvider, Provider<CatalogRepository> catalogProvider,
      Provider<BrandsDao> brandsDaoProvider, Provider<CategoriesDao> categoriesDaoProvider,
      Provider<DepartmentsDao> departmentsDaoProvider, Provider<Context> contextProvider) {
    return new HomeModuleKt_Companion_ProvideHomeVmFactoryFactory(coroutineDispatcherProvider, configProvider, catalogProvider, brandsDaoProvider, categoriesDaoProvider, departmentsDaoProvider, contextProvider);
  }

  /**
   * The argument order follows the companion method, with config before catalog, while the
   * SafeHomeModule counterpart takes catalog first. checkNotNullFromProvides throws
   * NullPointerException if the companion returns null.
   */
  public static HomeViewModelFactoryKt provideHomeVmFactory(
      CoroutineDispatcher coroutineDispatcher, ConfigRepository config, CatalogRepository catalog,
      BrandsDao brandsDao, CategoriesDao categoriesDao, DepartmentsDao departmentsDao,
      Context context) {
    return Preconditions.checkNotNullFromProvides(HomeModuleKt.Companion.provideHomeVmFactory(coroutineDispatcher, config, catalog, brandsDao, categoriesDao, departmentsDao, context));
  }
}
