/*
 * Supplies LoginViewModelFactory objects whose dependencies are set as fields, not through the
 * constructor. get first builds the object with its no-argument constructor. It then passes the
 * object to the static inject methods of LoginViewModelFactory_MembersInjector, one per field,
 * each fed from the matching provider: a coroutine dispatcher, a ConfigRepository, an
 * AnalyticsRepository, the shared preferences store and the application session. The object is
 * returned only after all five fields are assigned.
 */
package com.telvovel.mobileapp.authorization.login.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoginViewModelFactory_Factory implements Factory<LoginViewModelFactory> {
  /**
   * One provider per injected field of LoginViewModelFactory. The constructor takes none of them.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public LoginViewModelFactory_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.sharedPrefsDataStoreProvider = sharedPrefsDataStoreProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public LoginViewModelFactory get() {
    // At this point none of the five fields has been assigned. Anything the constructor does
    // cannot rely on them.
    LoginViewModelFactory instance = newInstance();
    // Each inject call writes one field on its own, so the order only decides when each provider's
    // get runs.
    LoginViewModelFactory_MembersInjector.injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    LoginViewModelFactory_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    LoginViewModelFactory_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    LoginViewModelFactory_MembersInjector.injectSharedPrefsDataStore(instance, sharedPrefsDataStoreProvider.get());
    LoginViewModelFactory_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    // A new object on every call, filled from freshly requested dependencies.
    return instance;
  }

  /**
   * create only stores the five providers. Nothing is requested until get runs.
   */
  public static LoginViewModelFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new LoginViewModelFactory_Factory(coroutineDispatcherProvider, configurationRepositoryProvider, analyticsRepositoryProvider, sharedPrefsDataStoreProvider, applicationSessionProvider);
  }

  /**
   * Returns an object with its fields unassigned. A caller using it directly must fill the fields,
   * for example through LoginViewModelFactory_MembersInjector.injectMembers.
   */
  public static LoginViewModelFactory newInstance() {
    return new LoginViewModelFactory();
  }
}
