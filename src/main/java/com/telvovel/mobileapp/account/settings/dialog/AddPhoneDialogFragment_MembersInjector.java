/*
 * Fills the injected fields of an AddPhoneDialogFragment from six providers when injectMembers is
 * called. The Android injector field is set first, then the four fields declared by the dialog
 * base layer through that layer's injector, and finally the dialog's own vmFactory field. Each
 * call pulls a fresh value from every provider, and nothing is kept between injections.
 */
package com.telvovel.mobileapp.account.settings.dialog;

import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class AddPhoneDialogFragment_MembersInjector implements MembersInjector<AddPhoneDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * A second TelvovelSession provider, separate from applicationSessionProvider; whether the two
   * yield the same object depends on how each is bound.
   */
  private final Provider<TelvovelSession> appSessionProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  private final Provider<AccountViewModelFactory> vmFactoryProvider;

  public AddPhoneDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<AccountViewModelFactory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appSessionProvider = appSessionProvider;
    this.urlHandlingDelegateProvider = urlHandlingDelegateProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; two arguments share the
   * TelvovelSession type, so swapping them would compile but fill the wrong fields.
   */
  public static MembersInjector<AddPhoneDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<AccountViewModelFactory> vmFactoryProvider) {
    return new AddPhoneDialogFragment_MembersInjector(androidInjectorProvider, applicationSessionProvider, configurationRepositoryProvider, appSessionProvider, urlHandlingDelegateProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(AddPhoneDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The base dialog's four fields are filled through its own injector, in the order the
    // providers were passed in.
    OpBaseDialogKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseDialogKt_MembersInjector.injectAppSession(instance, appSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    // The dialog's own field is set only after all inherited fields.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * The annotation records the exact field written here; the method can also be called directly
   * with an already resolved factory.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.settings.dialog.AddPhoneDialogFragment.vmFactory")
  public static void injectVmFactory(AddPhoneDialogFragment instance,
      AccountViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
