/*
 * Builds RmaViewModelFactory instances for dependency injection. get() creates the object through
 * its Context-taking constructor, then fills its four remaining fields through the static setters
 * of RmaViewModelFactory_MembersInjector. Each Provider is asked once per get() call, so whether
 * objects are shared between instances depends on how those providers are scoped.
 */
package com.telvovel.mobileapp.rma.viewmodel;

import android.content.Context;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.repository.order.RmaRepository;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RmaViewModelFactory_Factory implements Factory<RmaViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<RmaRepository> rmaRepositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  public RmaViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<RmaRepository> rmaRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.contextProvider = contextProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.rmaRepositoryProvider = rmaRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public RmaViewModelFactory get() {
    // Construction must come first because the field setters need an existing instance; only the
    // Context goes through the constructor.
    RmaViewModelFactory instance = newInstance(contextProvider.get());
    // The four assignments run in a fixed order, but each setter only writes its own field, so the
    // order does not change the result.
    RmaViewModelFactory_MembersInjector.injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    RmaViewModelFactory_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    RmaViewModelFactory_MembersInjector.injectRmaRepository(instance, rmaRepositoryProvider.get());
    RmaViewModelFactory_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static RmaViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<RmaRepository> rmaRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new RmaViewModelFactory_Factory(contextProvider, coroutineDispatcherProvider, configurationRepositoryProvider, rmaRepositoryProvider, applicationSessionProvider);
  }

  /**
   * Returns an instance with only the Context supplied; its four injected fields stay unset until
   * a members injector fills them.
   */
  public static RmaViewModelFactory newInstance(Context context) {
    return new RmaViewModelFactory(context);
  }
}
