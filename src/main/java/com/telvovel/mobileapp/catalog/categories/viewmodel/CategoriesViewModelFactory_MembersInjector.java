/*
 * Sets the four injected fields of an existing CategoriesViewModelFactory: a coroutine dispatcher,
 * a config repository, a catalog repository and a categories DAO. injectMembers pulls one value
 * from each stored provider and passes it to a matching static setter. Each setter assigns the
 * field directly, which only compiles while those fields stay non-private and visible from this
 * package. CategoriesViewModelFactory_Factory.get() calls the same static setters, so editing one
 * setter changes both the factory path and the members-injection path.
 */
package com.telvovel.mobileapp.catalog.categories.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CategoriesViewModelFactory_MembersInjector implements MembersInjector<CategoriesViewModelFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<CategoriesDao> categoriesDaoProvider;

  public CategoriesViewModelFactory_MembersInjector(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CategoriesDao> categoriesDaoProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configProvider = configProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.categoriesDaoProvider = categoriesDaoProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the providers are kept unresolved
   * until injectMembers runs.
   */
  public static MembersInjector<CategoriesViewModelFactory> create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CategoriesDao> categoriesDaoProvider) {
    return new CategoriesViewModelFactory_MembersInjector(coroutineDispatcherProvider, configProvider, catalogRepositoryProvider, categoriesDaoProvider);
  }

  @Override
  public void injectMembers(CategoriesViewModelFactory instance) {
    // Each call resolves every provider again, so injecting the same instance twice overwrites the
    // earlier field values with freshly fetched ones.
    injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    injectConfig(instance, configProvider.get());
    injectCatalogRepository(instance, catalogRepositoryProvider.get());
    injectCategoriesDao(instance, categoriesDaoProvider.get());
  }

  /**
   * The annotation records, as a fully qualified name, the single field this setter writes.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.categories.viewmodel.CategoriesViewModelFactory.coroutineDispatcher")
  public static void injectCoroutineDispatcher(CategoriesViewModelFactory instance,
      CoroutineDispatcher coroutineDispatcher) {
    // Plain assignment with no null check, so whatever the provider returned, including null, is
    // stored as is.
    instance.coroutineDispatcher = coroutineDispatcher;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.categories.viewmodel.CategoriesViewModelFactory.config")
  public static void injectConfig(CategoriesViewModelFactory instance, ConfigRepository config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.categories.viewmodel.CategoriesViewModelFactory.catalogRepository")
  public static void injectCatalogRepository(CategoriesViewModelFactory instance,
      CatalogRepository catalogRepository) {
    instance.catalogRepository = catalogRepository;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.categories.viewmodel.CategoriesViewModelFactory.categoriesDao")
  public static void injectCategoriesDao(CategoriesViewModelFactory instance,
      CategoriesDao categoriesDao) {
    instance.categoriesDao = categoriesDao;
  }
}
