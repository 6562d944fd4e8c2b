/*
 * Sets the six injected fields of an EditOrDeletePhoneDialogFragment. The constructor or create
 * stores one provider per field. injectMembers calls get() on each provider once and writes in
 * order: the Android injector through the DaggerAppCompatDialogFragment helper, then four fields
 * inherited from OpBaseDialogKt through that class's injector helpers, and last the fragment's own
 * vmFactory through injectVmFactory.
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

public final class EditOrDeletePhoneDialogFragment_MembersInjector implements MembersInjector<EditOrDeletePhoneDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and appSessionProvider have the same type but feed two separate fields,
   * applicationSession and appSession. Each one gets its own get() call, so whether both fields
   * hold the same session object depends on how TelvovelSession is scoped.
   */
  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> appSessionProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  private final Provider<AccountViewModelFactory> vmFactoryProvider;

  public EditOrDeletePhoneDialogFragment_MembersInjector(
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
   * Same as the constructor. Arguments must keep the order shown, because two of them share the
   * TelvovelSession type and a swap would compile without any error.
   */
  public static MembersInjector<EditOrDeletePhoneDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<AccountViewModelFactory> vmFactoryProvider) {
    return new EditOrDeletePhoneDialogFragment_MembersInjector(androidInjectorProvider, applicationSessionProvider, configurationRepositoryProvider, appSessionProvider, urlHandlingDelegateProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(EditOrDeletePhoneDialogFragment instance) {
    // Inherited fields go first, so the OpBaseDialogKt members are set before vmFactory.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    OpBaseDialogKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseDialogKt_MembersInjector.injectAppSession(instance, appSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, and the body assigns it directly, so
   * vmFactory must stay reachable from this package.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.settings.dialog.EditOrDeletePhoneDialogFragment.vmFactory")
  public static void injectVmFactory(EditOrDeletePhoneDialogFragment instance,
      AccountViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
