/*
 * Sets the six injected fields of a TwoFactorSMSAuthenticationDialog. The providers are stored by
 * the constructor or create. On each injectMembers call every provider is read once and the values
 * are written in a fixed order: the Android injector through the DaggerAppCompatDialogFragment
 * helper, then the four fields inherited from OpBaseDialogKt through its injector helpers, and
 * last the dialog's own vmFactory. vmFactory here is a LoginViewModelFactory, unlike the account
 * dialogs next to it.
 */
package com.telvovel.mobileapp.account.settings.dialog;

import com.telvovel.mobileapp.authorization.login.viewmodel.LoginViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class TwoFactorSMSAuthenticationDialog_MembersInjector implements MembersInjector<TwoFactorSMSAuthenticationDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Two providers of type TelvovelSession fill two different inherited fields, applicationSession
   * and appSession. Each is read separately, so whether they share one object depends on how the
   * session is scoped.
   */
  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> appSessionProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  private final Provider<LoginViewModelFactory> vmFactoryProvider;

  public TwoFactorSMSAuthenticationDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<LoginViewModelFactory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appSessionProvider = appSessionProvider;
    this.urlHandlingDelegateProvider = urlHandlingDelegateProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Same as the constructor. Keep the argument order exactly as shown, because the two
   * TelvovelSession parameters can be swapped without any compile error.
   */
  public static MembersInjector<TwoFactorSMSAuthenticationDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<LoginViewModelFactory> vmFactoryProvider) {
    return new TwoFactorSMSAuthenticationDialog_MembersInjector(androidInjectorProvider, applicationSessionProvider, configurationRepositoryProvider, appSessionProvider, urlHandlingDelegateProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(TwoFactorSMSAuthenticationDialog instance) {
    // Ancestor fields are set before the dialog's own vmFactory, so every inherited member is in
    // place first.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    OpBaseDialogKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseDialogKt_MembersInjector.injectAppSession(instance, appSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * The annotation names the field this method writes. The direct assignment needs vmFactory to
   * stay reachable from this package.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.settings.dialog.TwoFactorSMSAuthenticationDialog.vmFactory")
  public static void injectVmFactory(TwoFactorSMSAuthenticationDialog instance,
      LoginViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
