/*
 * Assigns LoginViewModelFactory's five dependency fields from providers. Each static inject method
 * writes exactly one field, and LoginViewModelFactory_Factory calls them right after construction.
 * An instance of this class holds its own providers and fills every field of an already built
 * object in injectMembers. Both paths write the fields directly from another class, so those
 * fields cannot be private.
 */
package com.telvovel.mobileapp.authorization.login.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoginViewModelFactory_MembersInjector implements MembersInjector<LoginViewModelFactory> {
  /**
   * Providers are kept only for injectMembers. The static methods below take their values as
   * arguments and ignore these fields.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public LoginViewModelFactory_MembersInjector(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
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

  /**
   * The return type is the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<LoginViewModelFactory> create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new LoginViewModelFactory_MembersInjector(coroutineDispatcherProvider, configurationRepositoryProvider, analyticsRepositoryProvider, sharedPrefsDataStoreProvider, applicationSessionProvider);
  }

  /**
   * Each call asks every provider again. Injecting the same object twice can therefore replace its
   * fields with other instances, depending on how the providers are scoped.
   */
  @Override
  public void injectMembers(LoginViewModelFactory instance) {
    // Same field order as LoginViewModelFactory_Factory.get, and each call writes a different
    // field.
    injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectSharedPrefsDataStore(instance, sharedPrefsDataStoreProvider.get());
    injectApplicationSession(instance, applicationSessionProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes. The body is a plain
   * assignment with no null check, so a null argument is stored as is.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.authorization.login.viewmodel.LoginViewModelFactory.coroutineDispatcher")
  public static void injectCoroutineDispatcher(LoginViewModelFactory instance,
      CoroutineDispatcher coroutineDispatcher) {
    instance.coroutineDispatcher = coroutineDispatcher;
  }

  /**
   * The field is named configurationRepository but typed ConfigRepository. That interface comes
   * from a different package than the ConfigurationRepository the handler factories use.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.authorization.login.viewmodel.LoginViewModelFactory.configurationRepository")
  public static void injectConfigurationRepository(LoginViewModelFactory instance,
      ConfigRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  /**
   * This AnalyticsRepository is the type from the analytics package, not the OpAnalyticsRepository
   * that AuthorizationViewModel uses.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.authorization.login.viewmodel.LoginViewModelFactory.analyticsRepository")
  public static void injectAnalyticsRepository(LoginViewModelFactory instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  /**
   * The same single-field assignment, writing the SharedPrefsDataStore the screen's settings go
   * through.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.authorization.login.viewmodel.LoginViewModelFactory.sharedPrefsDataStore")
  public static void injectSharedPrefsDataStore(LoginViewModelFactory instance,
      SharedPrefsDataStore sharedPrefsDataStore) {
    instance.sharedPrefsDataStore = sharedPrefsDataStore;
  }

  /**
   * Last of the five assignments in both injectMembers and LoginViewModelFactory_Factory.get. Once
   * it returns, every injected field holds whatever its provider supplied.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.authorization.login.viewmodel.LoginViewModelFactory.applicationSession")
  public static void injectApplicationSession(LoginViewModelFactory instance,
      ApplicationSession applicationSession) {
    instance.applicationSession = applicationSession;
  }
}
