/*
 * Dagger members injector that fills a ForgotPasswordDialogKt from six providers. These cover the
 * Android injector, the two session fields, the configuration repository and the URL handling
 * delegate injected through OpBaseDialogKt_MembersInjector, plus the dialog's own
 * analyticsRepository. Each injectMembers call pulls one value from every provider. Whether those
 * values are fresh or shared depends on how each provider is scoped.
 */
package com.telvovel.mobileapp.authorization.forgot.dialog;

import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordDialogKt_MembersInjector implements MembersInjector<ForgotPasswordDialogKt> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * applicationSessionProvider and appSessionProvider are both TelvovelSession providers that
   * fill two separate fields, so they need not yield the same object.
   */
  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> appSessionProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * Parameter order must match the order in which providers are passed in. The two TelvovelSession
   * providers share a type, so swapping them would still compile but would fill the wrong fields.
   */
  public ForgotPasswordDialogKt_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appSessionProvider = appSessionProvider;
    this.urlHandlingDelegateProvider = urlHandlingDelegateProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor and returns the result
   * typed as MembersInjector.
   */
  public static MembersInjector<ForgotPasswordDialogKt> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new ForgotPasswordDialogKt_MembersInjector(androidInjectorProvider, applicationSessionProvider, configurationRepositoryProvider, appSessionProvider, urlHandlingDelegateProvider, analyticsRepositoryProvider);
  }

  /**
   * Fields are filled from the topmost superclass down. DaggerAppCompatDialogFragment's injector
   * comes first, then the OpBaseDialogKt fields, and the dialog's own field last.
   */
  @Override
  public void injectMembers(ForgotPasswordDialogKt instance) {
    // Sets the DispatchingAndroidInjector that DaggerAppCompatDialogFragment hands out to inject
    // objects it hosts.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    OpBaseDialogKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseDialogKt_MembersInjector.injectAppSession(instance, appSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    // The only field declared on ForgotPasswordDialogKt itself. The others belong to its
    // superclasses' injectors.
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  /**
   * The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.authorization.forgot.dialog.ForgotPasswordDialogKt.analyticsRepository")
  public static void injectAnalyticsRepository(ForgotPasswordDialogKt instance,
      AnalyticsRepository analyticsRepository) {
    // Direct assignment requires analyticsRepository to be non-private and visible from this
    // package.
    instance.analyticsRepository = analyticsRepository;
  }
}
