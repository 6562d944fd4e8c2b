/*
 * Produces FormsViewModelFactory objects for Dagger by field injection. get() calls the
 * no-argument constructor through newInstance. It then assigns the coroutine dispatcher,
 * configuration repository and forms repository through the static setters of
 * FormsViewModelFactory_MembersInjector. The three Providers are only stored here and are queried
 * once per get() call, so each new instance receives whatever its Providers return at that moment.
 */
package com.telvovel.mobileapp.feedback.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.repository.feedback.FormsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FormsViewModelFactory_Factory implements Factory<FormsViewModelFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<FormsRepository> formsRepositoryProvider;

  public FormsViewModelFactory_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<FormsRepository> formsRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.formsRepositoryProvider = formsRepositoryProvider;
  }

  @Override
  public FormsViewModelFactory get() {
    // newInstance alone returns an object whose injected fields have not been assigned, so the
    // three inject calls below must run before the instance is handed out.
    FormsViewModelFactory instance = newInstance();
    FormsViewModelFactory_MembersInjector.injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    FormsViewModelFactory_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FormsViewModelFactory_MembersInjector.injectFormsRepository(instance, formsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the given Providers without calling them, so no dependency is
   * resolved until get() runs.
   */
  public static FormsViewModelFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<FormsRepository> formsRepositoryProvider) {
    return new FormsViewModelFactory_Factory(coroutineDispatcherProvider, configurationRepositoryProvider, formsRepositoryProvider);
  }

  /**
   * Plain construction with no injection, used by get() as its first step.
   */
  public static FormsViewModelFactory newInstance() {
    return new FormsViewModelFactory();
  }
}
