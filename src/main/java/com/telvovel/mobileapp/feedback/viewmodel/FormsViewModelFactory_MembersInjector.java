/*
 * Assigns the three injected fields of an already constructed FormsViewModelFactory. injectMembers
 * reads one value from each stored Provider and passes it to the matching static setter, which
 * writes the field directly. FormsViewModelFactory_Factory.get calls the same static setters after
 * construction, so both paths fill the fields in the same order. Because the setters write
 * instance fields from another class, those fields in FormsViewModelFactory cannot be private.
 */
package com.telvovel.mobileapp.feedback.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.repository.feedback.FormsRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FormsViewModelFactory_MembersInjector implements MembersInjector<FormsViewModelFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<FormsRepository> formsRepositoryProvider;

  public FormsViewModelFactory_MembersInjector(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<FormsRepository> formsRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.formsRepositoryProvider = formsRepositoryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers; the Providers are kept and not called until injection runs.
   */
  public static MembersInjector<FormsViewModelFactory> create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<FormsRepository> formsRepositoryProvider) {
    return new FormsViewModelFactory_MembersInjector(coroutineDispatcherProvider, configurationRepositoryProvider, formsRepositoryProvider);
  }

  @Override
  public void injectMembers(FormsViewModelFactory instance) {
    // Each Provider is queried exactly once per call, so injecting two instances calls every
    // Provider's get() twice.
    injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectFormsRepository(instance, formsRepositoryProvider.get());
  }

  /**
   * The annotation names the field written below and must agree with that field's qualified name
   * in FormsViewModelFactory.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.feedback.viewmodel.FormsViewModelFactory.coroutineDispatcher")
  public static void injectCoroutineDispatcher(FormsViewModelFactory instance,
      CoroutineDispatcher coroutineDispatcher) {
    instance.coroutineDispatcher = coroutineDispatcher;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.feedback.viewmodel.FormsViewModelFactory.configurationRepository")
  public static void injectConfigurationRepository(FormsViewModelFactory instance,
      ConfigRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.feedback.viewmodel.FormsViewModelFactory.formsRepository")
  public static void injectFormsRepository(FormsViewModelFactory instance,
      FormsRepository formsRepository) {
    instance.formsRepository = formsRepository;
  }
}
