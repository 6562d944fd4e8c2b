/*
 * Fills the four injectable fields of an existing GiftCertificateViewModelKtFactory: coroutine
 * dispatcher, config repository, shared preferences store and account repository. injectMembers
 * draws one value from each stored provider and hands it to the matching static method, which
 * assigns the field directly; the Dagger factory for the same class also calls those static
 * methods on its own.
 */
package com.telvovel.mobileapp.cart.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.account.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GiftCertificateViewModelKtFactory_MembersInjector
    implements MembersInjector<GiftCertificateViewModelKtFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configProvider;

  private final Provider<SharedPrefsDataStore> prefsProvider;

  private final Provider<AccountRepository> accountProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public GiftCertificateViewModelKtFactory_MembersInjector(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configProvider,
      Provider<SharedPrefsDataStore> prefsProvider,
      Provider<AccountRepository> accountProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configProvider = configProvider;
    this.prefsProvider = prefsProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<GiftCertificateViewModelKtFactory> create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configProvider,
      Provider<SharedPrefsDataStore> prefsProvider,
      Provider<AccountRepository> accountProvider) {
    return new GiftCertificateViewModelKtFactory_MembersInjector(
        coroutineDispatcherProvider, configProvider, prefsProvider, accountProvider);
  }

  @Override
  public void injectMembers(GiftCertificateViewModelKtFactory instance) {
    // Each call resolves all four providers afresh, so calling it again overwrites the earlier
    // values.
    injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    injectConfig(instance, configProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  /**
   * The annotation names the field that this method writes.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.cart.viewmodel.GiftCertificateViewModelKtFactory.coroutineDispatcher")
  public static void injectCoroutineDispatcher(
      GiftCertificateViewModelKtFactory instance, CoroutineDispatcher coroutineDispatcher) {
    // The field is assigned directly from another class, so it cannot be private and must stay
    // visible within this package.
    instance.coroutineDispatcher = coroutineDispatcher;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.cart.viewmodel.GiftCertificateViewModelKtFactory.config")
  public static void injectConfig(GiftCertificateViewModelKtFactory instance,
      ConfigRepository config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.cart.viewmodel.GiftCertificateViewModelKtFactory.prefs")
  public static void injectPrefs(GiftCertificateViewModelKtFactory instance,
      SharedPrefsDataStore prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.cart.viewmodel.GiftCertificateViewModelKtFactory.account")
  public static void injectAccount(GiftCertificateViewModelKtFactory instance,
      AccountRepository account) {
    // Last of the four fields; both injectMembers and the Dagger factory set it after the other
    // three.
    instance.account = account;
  }
}
