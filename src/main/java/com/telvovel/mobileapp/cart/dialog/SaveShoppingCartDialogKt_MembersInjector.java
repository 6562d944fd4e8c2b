/*
 * Sets the injected fields of SaveShoppingCartDialogKt from six stored Dagger providers. create is
 * a static shortcut for the constructor, and neither one calls any provider. injectMembers fetches
 * one value from each provider per instance. It fills the fields from the support dialog fragment
 * base downward: the Android injector, then the two session fields, configuration repository and
 * URL handling delegate of the base dialog, and finally vmFactory. The static injectVmFactory
 * writes that last field alone.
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

public final class SaveShoppingCartDialogKt_MembersInjector implements MembersInjector<SaveShoppingCartDialogKt> {
  /**
   * Each field is a Provider, so nothing is fetched when the injector is created.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * applicationSessionProvider and appSessionProvider are separate providers of the same session
   * type, and each feeds its own base-dialog field.
   */
  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> appSessionProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  private final Provider<ShoppingCartViewModelKtFactory> vmFactoryProvider;

  public SaveShoppingCartDialogKt_MembersInjector(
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

  public static MembersInjector<SaveShoppingCartDialogKt> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<ShoppingCartViewModelKtFactory> vmFactoryProvider) {
    // The factory only forwards its arguments and adds no behaviour.
    return new SaveShoppingCartDialogKt_MembersInjector(androidInjectorProvider, applicationSessionProvider, configurationRepositoryProvider, appSessionProvider, urlHandlingDelegateProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(SaveShoppingCartDialogKt instance) {
    // Base-class fields are injected first, so by the time vmFactory is set the inherited fields
    // are already filled.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    OpBaseDialogKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseDialogKt_MembersInjector.injectAppSession(instance, appSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    // vmFactory comes from the shopping cart view model factory provider, the same provider type
    // the retrieve dialog's injector uses.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * The annotation records which field injectVmFactory writes, and the method assigns it directly.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.cart.dialog.SaveShoppingCartDialogKt.vmFactory")
  public static void injectVmFactory(SaveShoppingCartDialogKt instance,
      ShoppingCartViewModelKtFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
