/*
 * Builds Page404ViewModelFactory objects in two steps. newInstance constructs one with only the
 * OpConfigurationRepository, then get sets its coroutineDispatcher and congig fields through the
 * static setters of Page404ViewModelFactory_MembersInjector. Each get call resolves all three
 * providers once.
 */
package com.telvovel.mobileapp.home.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Page404ViewModelFactory_Factory implements Factory<Page404ViewModelFactory> {
  private final Provider<OpConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> congigProvider;

  public Page404ViewModelFactory_Factory(
      Provider<OpConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> congigProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.congigProvider = congigProvider;
  }

  @Override
  public Page404ViewModelFactory get() {
    // The constructor runs before either field is set, so code inside it does not see the injected
    // dispatcher or congig yet.
    Page404ViewModelFactory instance = newInstance(configurationRepositoryProvider.get());
    // These are the same assignments that Page404ViewModelFactory_MembersInjector.injectMembers
    // performs, but fed from this factory's own providers, so no injector object is needed.
    Page404ViewModelFactory_MembersInjector.injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    Page404ViewModelFactory_MembersInjector.injectCongig(instance, congigProvider.get());
    return instance;
  }

  public static Page404ViewModelFactory_Factory create(
      Provider<OpConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> congigProvider) {
    return new Page404ViewModelFactory_Factory(configurationRepositoryProvider, coroutineDispatcherProvider, congigProvider);
  }

  /**
   * Takes only the constructor dependency; an object made here directly has its two injected
   * fields unset until a caller sets them.
   */
  public static Page404ViewModelFactory newInstance(
      OpConfigurationRepository configurationRepository) {
    return new Page404ViewModelFactory(configurationRepository);
  }
}
