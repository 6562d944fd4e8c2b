/*
 * Fills the injected fields of a ContactUsDialogFragmentKt. Six providers are stored at
 * construction, and injectMembers calls each one once per injection. It writes the Android
 * injector through the dialog-fragment base injector and four base-dialog fields through
 * OpBaseDialogKt_MembersInjector. It then sets the fragment's own view-model factory directly.
 * Fields are set in that fixed order, inherited ones before the fragment's own field, and no
 * fetched value is kept after the call.
 */
package com.telvovel.mobileapp.feedback.fragment;

import com.telvovel.mobileapp.feedback.viewmodel.FormsViewModelFactory;
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsDialogFragmentKt_MembersInjector implements MembersInjector<ContactUsDialogFragmentKt> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> appSessionProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  // Provides the FormsViewModelFactory written into the fragment's own factory field; the other
  // five providers feed inherited fields.
  private final Provider<FormsViewModelFactory> factoryProvider;

  // Stores providers only; no value is fetched until injectMembers runs, so construction creates
  // no dependencies.
  public ContactUsDialogFragmentKt_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<FormsViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appSessionProvider = appSessionProvider;
    this.urlHandlingDelegateProvider = urlHandlingDelegateProvider;
    this.factoryProvider = factoryProvider;
  }

  // Static entry point that returns the injector as its MembersInjector interface type; it only
  // forwards to the constructor.
  public static MembersInjector<ContactUsDialogFragmentKt> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<FormsViewModelFactory> factoryProvider) {
    // The provider arguments must follow the constructor order; two have the same
    // TelvovelSession type, so swapping them still compiles but injects the wrong one.
    return new ContactUsDialogFragmentKt_MembersInjector(androidInjectorProvider, applicationSessionProvider, configurationRepositoryProvider, appSessionProvider, urlHandlingDelegateProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ContactUsDialogFragmentKt instance) {
    // The Android injector is set first through the dialog-fragment base injector, before the
    // OpBaseDialogKt fields.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // applicationSession and appSession come from two separate providers of the same
    // TelvovelSession type, so each is fetched on its own and may yield different instances
    // unless the bindings are scoped.
    OpBaseDialogKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseDialogKt_MembersInjector.injectAppSession(instance, appSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    // The fragment's own factory field is assigned last, after all inherited fields are in place.
    injectFactory(instance, factoryProvider.get());
  }

  // The annotation names the target field ContactUsDialogFragmentKt.factory; the method writes it
  // directly, so that field must not be private.
  @InjectedFieldSignature("com.telvovel.mobileapp.feedback.fragment.ContactUsDialogFragmentKt.factory")
  public static void injectFactory(ContactUsDialogFragmentKt instance, FormsViewModelFactory factory) {
    // No null check is made here; the value is stored as passed.
    instance.factory = factory;
  }
}
