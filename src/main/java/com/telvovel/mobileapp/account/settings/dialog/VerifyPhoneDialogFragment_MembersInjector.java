/*
 * Fills the injectable fields of a VerifyPhoneDialogFragment from six providers, which are handed
 * over once through the constructor or the static create factory and kept in final fields.
 * injectMembers works down the class chain. It sets the Android injector of the dagger-android
 * dialog base first, then four fields of the base dialog through OpBaseDialogKt_MembersInjector,
 * and the fragment's own vmFactory last. Every call to injectMembers calls get() on each provider
 * again, so whether instances are shared between dialogs depends on how each provider is scoped,
 * not on this class.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyPhoneDialogFragment_MembersInjector implements MembersInjector<VerifyPhoneDialogFragment> {
  // Feeds the androidInjector field of the DaggerAppCompatDialogFragment base, the first field
  // written in injectMembers.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // This is one of two separate providers of TelvovelSession (see appSessionProvider). Each
  // get() is called on its own, so the two fields are set independently.
  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // Second TelvovelSession provider. It fills the base dialog's appSession field, not
  // applicationSession.
  private final Provider<TelvovelSession> appSessionProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  private final Provider<AccountViewModelFactory> vmFactoryProvider;

  // Providers are stored exactly as given with no null check, so a null provider only fails later,
  // when injectMembers calls get() on it.
  public VerifyPhoneDialogFragment_MembersInjector(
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

  // Same as the constructor, and the arguments must come in the same order. Both session providers
  // share the type TelvovelSession, so passing them in swapped order still compiles but fills the
  // wrong base fields.
  public static MembersInjector<VerifyPhoneDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<AccountViewModelFactory> vmFactoryProvider) {
    return new VerifyPhoneDialogFragment_MembersInjector(androidInjectorProvider, applicationSessionProvider, configurationRepositoryProvider, appSessionProvider, urlHandlingDelegateProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneDialogFragment instance) {
    // Base-class fields are filled before the subclass field, following the inheritance chain from
    // the top down.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    OpBaseDialogKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseDialogKt_MembersInjector.injectAppSession(instance, appSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    // The dialog's own view model factory is written last, after every base dialog field is
    // already set.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  // Writes the package-visible vmFactory field directly. Because it is static, it can also be
  // called with any instance and value without going through a provider.
  @InjectedFieldSignature("com.telvovel.mobileapp.account.settings.dialog.VerifyPhoneDialogFragment.vmFactory")
  public static void injectVmFactory(VerifyPhoneDialogFragment instance,
      AccountViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
