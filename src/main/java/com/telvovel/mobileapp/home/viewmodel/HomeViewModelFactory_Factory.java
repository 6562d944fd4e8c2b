/*
 * Builds HomeViewModelFactory objects from a catalog repository, a customer repository, an
 * AuthorizationManager, a configuration repository and a UrlUtils. create or the constructor keeps
 * one provider per dependency. get resolves them all and passes the values to newInstance, which
 * calls the HomeViewModelFactory constructor, so callers that already hold the values can use
 * newInstance alone.
 */
package com.telvovel.mobileapp.home.viewmodel;

import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelFactory_Factory implements Factory<HomeViewModelFactory> {
  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpCustomerRepository> customerRepositoryProvider;

  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private final Provider<OpConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  /**
   * Only stores the five providers; none is resolved until get, so one factory can be kept and
   * called repeatedly.
   */
  public HomeViewModelFactory_Factory(Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<OpConfigurationRepository> configurationRepositoryProvider,
      Provider<UrlUtils> urlUtilsProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.urlUtilsProvider = urlUtilsProvider;
  }

  @Override
  public HomeViewModelFactory get() {
    // Asks each provider once per call, in constructor-parameter order, and returns a new
    // HomeViewModelFactory every time; an exception from any provider ends the call before
    // anything is constructed.
    return newInstance(catalogRepositoryProvider.get(), customerRepositoryProvider.get(), authorizationManagerProvider.get(), configurationRepositoryProvider.get(), urlUtilsProvider.get());
  }

  public static HomeViewModelFactory_Factory create(
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<OpConfigurationRepository> configurationRepositoryProvider,
      Provider<UrlUtils> urlUtilsProvider) {
    return new HomeViewModelFactory_Factory(catalogRepositoryProvider, customerRepositoryProvider, authorizationManagerProvider, configurationRepositoryProvider, urlUtilsProvider);
  }

  /**
   * The five parameters go to the constructor unchanged and in the same order; their types all
   * differ, so a swapped argument fails to compile.
   */
  public static HomeViewModelFactory newInstance(OpCatalogRepository catalogRepository,
      OpCustomerRepository customerRepository, AuthorizationManager authorizationManager,
      OpConfigurationRepository configurationRepository, UrlUtils urlUtils) {
    return new HomeViewModelFactory(catalogRepository, customerRepository, authorizationManager, configurationRepository, urlUtils);
  }
}
