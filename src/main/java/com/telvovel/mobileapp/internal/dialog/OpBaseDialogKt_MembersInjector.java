/*
 * Fills the injectable fields of an OpBaseDialogKt from five providers. injectMembers asks each
 * provider for one value per call and writes it into the instance. It sets the Android injector
 * first, through the dialog fragment's injector, and then the four fields this class handles
 * itself. Each static inject method assigns one field, so they can also be called directly on an
 * instance. Two providers of the same session type feed two separate fields, applicationSession
 * and appSession, and nothing here makes them the same object.
 */
package com.telvovel.mobileapp.internal.dialog;

import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class OpBaseDialogKt_MembersInjector implements MembersInjector<OpBaseDialogKt> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Same type as applicationSessionProvider, so the two differ only by position in the constructor
   * and in create.
   */
  private final Provider<TelvovelSession> appSessionProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  public OpBaseDialogKt_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appSessionProvider = appSessionProvider;
    this.urlHandlingDelegateProvider = urlHandlingDelegateProvider;
  }

  /**
   * Builds a new injector on each call. Keep the argument order exactly as in the constructor: the
   * two TelvovelSession providers share a type, so swapping them still compiles.
   */
  public static MembersInjector<OpBaseDialogKt> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider) {
    return new OpBaseDialogKt_MembersInjector(androidInjectorProvider, applicationSessionProvider, configurationRepositoryProvider, appSessionProvider, urlHandlingDelegateProvider);
  }

  @Override
  public void injectMembers(OpBaseDialogKt instance) {
    // The base fragment's Android injector is set before this class's own fields. Each get() is
    // one request per injection, so a provider that yields fresh objects gives every dialog its
    // own.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApplicationSession(instance, applicationSessionProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectAppSession(instance, appSessionProvider.get());
    injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
  }

  /**
   * The annotation names the target field as a full string, and it must match the field in
   * OpBaseDialogKt. That field is reachable from this class because both sit in the same package.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt.applicationSession")
  public static void injectApplicationSession(OpBaseDialogKt instance,
      TelvovelSession applicationSession) {
    instance.applicationSession = applicationSession;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt.configurationRepository")
  public static void injectConfigurationRepository(OpBaseDialogKt instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt.appSession")
  public static void injectAppSession(OpBaseDialogKt instance, TelvovelSession appSession) {
    instance.appSession = appSession;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt.urlHandlingDelegate")
  public static void injectUrlHandlingDelegate(OpBaseDialogKt instance,
      UrlHandlingDelegate urlHandlingDelegate) {
    instance.urlHandlingDelegate = urlHandlingDelegate;
  }
}
