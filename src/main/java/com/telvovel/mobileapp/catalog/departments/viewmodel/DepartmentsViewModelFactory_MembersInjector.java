/*
 * Fills the four injectable fields of an existing DepartmentsViewModelFactory by assigning them
 * directly: coroutine dispatcher, configuration repository, catalog repository and departments
 * DAO. injectMembers pulls one value from each stored Provider and passes it to the matching
 * static inject method. DepartmentsViewModelFactory_Factory calls those same static methods itself
 * after building an instance, so both paths assign the fields the same way. The fields are written
 * from outside the class, so they must stay visible within this package.
 */
package com.telvovel.mobileapp.catalog.departments.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepartmentsViewModelFactory_MembersInjector implements MembersInjector<DepartmentsViewModelFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<DepartmentsDao> departmentsDaoProvider;

  public DepartmentsViewModelFactory_MembersInjector(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<DepartmentsDao> departmentsDaoProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.departmentsDaoProvider = departmentsDaoProvider;
  }

  // Returns the instance through the MembersInjector interface. The Providers are not invoked
  // here, only on each injectMembers call, so every call may receive fresh values.
  public static MembersInjector<DepartmentsViewModelFactory> create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<DepartmentsDao> departmentsDaoProvider) {
    return new DepartmentsViewModelFactory_MembersInjector(coroutineDispatcherProvider, configurationRepositoryProvider, catalogRepositoryProvider, departmentsDaoProvider);
  }

  // Works on an instance someone else has already built, and overwrites any values those fields
  // held before.
  @Override
  public void injectMembers(DepartmentsViewModelFactory instance) {
    // Same order as the Factory's get(). If a Provider throws partway through, the fields set
    // before it stay assigned and the later ones stay unset.
    injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectCatalogRepository(instance, catalogRepositoryProvider.get());
    injectDepartmentsDao(instance, departmentsDaoProvider.get());
  }

  // The annotation names the target field as a fully qualified string. Renaming or moving that
  // field in DepartmentsViewModelFactory means both this string and the assignment below must
  // follow.
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.departments.viewmodel.DepartmentsViewModelFactory.coroutineDispatcher")
  public static void injectCoroutineDispatcher(DepartmentsViewModelFactory instance,
      CoroutineDispatcher coroutineDispatcher) {
    // Plain field write with no check, so whatever the Provider returns, including null, is stored
    // as is.
    instance.coroutineDispatcher = coroutineDispatcher;
  }

  // Writes configurationRepository. The parameter type is ConfigRepository, so the field must
  // accept that type.
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.departments.viewmodel.DepartmentsViewModelFactory.configurationRepository")
  public static void injectConfigurationRepository(DepartmentsViewModelFactory instance,
      ConfigRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  // Writes catalogRepository, the third field set in both injection paths.
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.departments.viewmodel.DepartmentsViewModelFactory.catalogRepository")
  public static void injectCatalogRepository(DepartmentsViewModelFactory instance,
      CatalogRepository catalogRepository) {
    instance.catalogRepository = catalogRepository;
  }

  // Writes departmentsDao, the last field set, so it is the one left unset whenever an earlier
  // Provider fails.
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.departments.viewmodel.DepartmentsViewModelFactory.departmentsDao")
  public static void injectDepartmentsDao(DepartmentsViewModelFactory instance,
      DepartmentsDao departmentsDao) {
    instance.departmentsDao = departmentsDao;
  }
}
