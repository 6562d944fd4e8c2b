/*
 * Sets the four injectable fields of an existing RmaViewModelFactory: its CoroutineDispatcher,
 * ConfigRepository, RmaRepository and ApplicationSession. injectMembers takes one value from each
 * stored Provider and passes it to the matching static setter. RmaViewModelFactory_Factory calls
 * those same static setters directly after construction. The setters write the target's fields
 * directly, so those fields must not be private and must be reachable from this package.
 */
package com.telvovel.mobileapp.rma.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.repository.order.RmaRepository;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RmaViewModelFactory_MembersInjector implements MembersInjector<RmaViewModelFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<RmaRepository> rmaRepositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public RmaViewModelFactory_MembersInjector(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<RmaRepository> rmaRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.rmaRepositoryProvider = rmaRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, for callers that
   * only need injectMembers.
   */
  public static MembersInjector<RmaViewModelFactory> create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<RmaRepository> rmaRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new RmaViewModelFactory_MembersInjector(coroutineDispatcherProvider, configurationRepositoryProvider, rmaRepositoryProvider, applicationSessionProvider);
  }

  /**
   * Overwrites any values already in these fields. Each call asks every provider again, so calling
   * it twice on one instance may assign new objects if the providers are unscoped.
   */
  @Override
  public void injectMembers(RmaViewModelFactory instance) {
    injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectRmaRepository(instance, rmaRepositoryProvider.get());
    injectApplicationSession(instance, applicationSessionProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes, and the other
   * three setters follow the same pattern. The setter is static so the factory can use it without
   * creating an injector.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.rma.viewmodel.RmaViewModelFactory.coroutineDispatcher")
  public static void injectCoroutineDispatcher(RmaViewModelFactory instance,
      CoroutineDispatcher coroutineDispatcher) {
    // The value is stored as given, with no null check, so a null dispatcher leaves the field
    // null.
    instance.coroutineDispatcher = coroutineDispatcher;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.rma.viewmodel.RmaViewModelFactory.configurationRepository")
  public static void injectConfigurationRepository(RmaViewModelFactory instance,
      ConfigRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.rma.viewmodel.RmaViewModelFactory.rmaRepository")
  public static void injectRmaRepository(RmaViewModelFactory instance,
      RmaRepository rmaRepository) {
    instance.rmaRepository = rmaRepository;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.rma.viewmodel.RmaViewModelFactory.applicationSession")
  public static void injectApplicationSession(RmaViewModelFactory instance,
      ApplicationSession applicationSession) {
    instance.applicationSession = applicationSession;
  }
}
