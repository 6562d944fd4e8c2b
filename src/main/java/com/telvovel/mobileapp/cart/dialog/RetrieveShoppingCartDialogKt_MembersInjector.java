/*
 * Sets the injected fields of RetrieveShoppingCartDialogKt from six Dagger providers. The
 * constructor and create only store the providers; nothing is fetched until injectMembers runs.
 * That method calls get on each provider once per instance and fills the fields in a fixed order:
 * first the Android injector of the support dialog fragment base, then four base-dialog fields
 * through OpBaseDialogKt_MembersInjector, then this dialog's own vmFactory. injectVmFactory is
 * static, so it can set that one field without an injector instance.
 */
package com.telvovel.mobileapp.cart.dialog;

import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory;
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class RetrieveShoppingCartDialogKt_MembersInjector implements MembersInjector<RetrieveShoppingCartDialogKt> {
  /**
   * The providers are kept rather than their values, so each injectMembers call takes fresh
   * instances as each provider's scope allows.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> appSessionProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  private final Provider<ShoppingCartViewModelKtFactory> vmFactoryProvider;

  public RetrieveShoppingCartDialogKt_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<ShoppingCartViewModelKtFactory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appSessionProvider = appSessionProvider;
    this.urlHandlingDelegateProvider = urlHandlingDelegateProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * The static factory builds the same injector as the constructor and returns it as a
   * MembersInjector.
   */
  public static MembersInjector<RetrieveShoppingCartDialogKt> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<ShoppingCartViewModelKtFactory> vmFactoryProvider) {
    return new RetrieveShoppingCartDialogKt_MembersInjector(androidInjectorProvider, applicationSessionProvider, configurationRepositoryProvider, appSessionProvider, urlHandlingDelegateProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(RetrieveShoppingCartDialogKt instance) {
    // Fields are filled from the outermost base class down to this dialog, so base-class fields
    // are set before vmFactory.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The two TelvovelSession providers are separate, and each feeds its own field in the base
    // dialog.
    OpBaseDialogKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    // The configuration repository and URL handling delegate also belong to the base dialog and
    // are set through its injector helpers.
    OpBaseDialogKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseDialogKt_MembersInjector.injectAppSession(instance, appSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    // vmFactory is set last and is the only field declared on this dialog itself.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * The annotation records the exact field that injectVmFactory writes, and the method assigns to
   * it directly, so the field must be reachable from this package.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.cart.dialog.RetrieveShoppingCartDialogKt.vmFactory")
  public static void injectVmFactory(RetrieveShoppingCartDialogKt instance,
      ShoppingCartViewModelKtFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
