/*
 * Fills a GiftCertificatesDialog from seven providers. Each call to injectMembers takes one get()
 * from each provider and assigns the results in a fixed order: the Android injector first, then
 * four members of its base dialog through OpBaseDialogKt_MembersInjector, then the dialog's own
 * shoppingCartVmFactory and prefs through the two static methods here. The static methods can also
 * be called on their own to set a single field.
 */
package com.telvovel.mobileapp.cart.dialog;

import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory;
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.url.handling.delegate.UrlHandlingDelegate;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class GiftCertificatesDialog_MembersInjector implements MembersInjector<GiftCertificatesDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * applicationSession and appSession are both TelvovelSession but have separate providers and
   * are injected into separate fields.
   */
  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> appSessionProvider;

  private final Provider<UrlHandlingDelegate> urlHandlingDelegateProvider;

  private final Provider<ShoppingCartViewModelKtFactory> shoppingCartVmFactoryProvider;

  private final Provider<SharedPrefsDataStore> prefsProvider;

  /**
   * The parameters, the create arguments and the fields all follow the same order. Swapping the
   * two TelvovelSession providers would still compile, but each session field would then be set
   * from the other's provider.
   */
  public GiftCertificatesDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<ShoppingCartViewModelKtFactory> shoppingCartVmFactoryProvider,
      Provider<SharedPrefsDataStore> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.appSessionProvider = appSessionProvider;
    this.urlHandlingDelegateProvider = urlHandlingDelegateProvider;
    this.shoppingCartVmFactoryProvider = shoppingCartVmFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static factory that forwards to the constructor unchanged.
   */
  public static MembersInjector<GiftCertificatesDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> appSessionProvider,
      Provider<UrlHandlingDelegate> urlHandlingDelegateProvider,
      Provider<ShoppingCartViewModelKtFactory> shoppingCartVmFactoryProvider,
      Provider<SharedPrefsDataStore> prefsProvider) {
    return new GiftCertificatesDialog_MembersInjector(androidInjectorProvider, applicationSessionProvider, configurationRepositoryProvider, appSessionProvider, urlHandlingDelegateProvider, shoppingCartVmFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(GiftCertificatesDialog instance) {
    // The Android injector goes in first, then the base dialog's members, then this dialog's own
    // two fields.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // applicationSession and appSession each get a separate get() result, so whether they end up
    // as one object depends on how the session is provided.
    OpBaseDialogKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseDialogKt_MembersInjector.injectAppSession(instance, appSessionProvider.get());
    OpBaseDialogKt_MembersInjector.injectUrlHandlingDelegate(instance, urlHandlingDelegateProvider.get());
    injectShoppingCartVmFactory(instance, shoppingCartVmFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes, so it has to match
   * the real field name on GiftCertificatesDialog.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.cart.dialog.GiftCertificatesDialog.shoppingCartVmFactory")
  public static void injectShoppingCartVmFactory(GiftCertificatesDialog instance,
      ShoppingCartViewModelKtFactory shoppingCartVmFactory) {
    // This direct assignment needs shoppingCartVmFactory to be reachable from this package; a
    // private field would break it.
    instance.shoppingCartVmFactory = shoppingCartVmFactory;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.cart.dialog.GiftCertificatesDialog.prefs")
  public static void injectPrefs(GiftCertificatesDialog instance, SharedPrefsDataStore prefs) {
    // Same direct write for prefs, the SharedPrefsDataStore instance.
    instance.prefs = prefs;
  }
}
