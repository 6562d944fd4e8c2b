/*
 * Dagger's provider for AuthorizationViewModelFactory. It keeps one provider per constructor
 * argument. Each time get runs, it fetches an AuthorizationManager, an OpAnalyticsRepository and a
 * SharedPrefsDataStore and passes them, in that order, to the constructor through newInstance.
 */
package com.telvovel.mobileapp.authorization.login.viewmodel;

import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationViewModelFactory_Factory implements Factory<AuthorizationViewModelFactory> {
  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private final Provider<OpAnalyticsRepository> analyticsRepositoryProvider;

  /**
   * Named prefsDataStore here, but it feeds the constructor's third argument,
   * sharedPrefsDataStore.
   */
  private final Provider<SharedPrefsDataStore> prefsDataStoreProvider;

  public AuthorizationViewModelFactory_Factory(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<SharedPrefsDataStore> prefsDataStoreProvider) {
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.prefsDataStoreProvider = prefsDataStoreProvider;
  }

  @Override
  public AuthorizationViewModelFactory get() {
    // No caching: every call returns a new AuthorizationViewModelFactory built with freshly
    // requested dependencies. The argument order must match the constructor, since two of its
    // parameters are repositories.
    return newInstance(authorizationManagerProvider.get(), analyticsRepositoryProvider.get(), prefsDataStoreProvider.get());
  }

  /**
   * create only stores the three providers. No dependency is requested until get is called.
   */
  public static AuthorizationViewModelFactory_Factory create(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<SharedPrefsDataStore> prefsDataStoreProvider) {
    return new AuthorizationViewModelFactory_Factory(authorizationManagerProvider, analyticsRepositoryProvider, prefsDataStoreProvider);
  }

  /**
   * Skips the providers for callers that already hold the three dependencies. get goes through
   * here, so both paths build the factory the same way.
   */
  public static AuthorizationViewModelFactory newInstance(AuthorizationManager authorizationManager,
      OpAnalyticsRepository analyticsRepository, SharedPrefsDataStore prefsDataStore) {
    return new AuthorizationViewModelFactory(authorizationManager, analyticsRepository, prefsDataStore);
  }
}
