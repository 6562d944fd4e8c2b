/*
 * Dagger factory for GiftCertificateViewModelKtFactory, which receives its dependencies through
 * fields rather than through its constructor. get creates the object with the no-argument
 * constructor, then fills in the coroutine dispatcher, config repository, shared preferences store
 * and account repository through the members injector's static setters. create only stores the
 * four providers.
 */
package com.telvovel.mobileapp.cart.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GiftCertificateViewModelKtFactory_Factory
    implements Factory<GiftCertificateViewModelKtFactory> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configProvider;

  private final Provider<SharedPrefsDataStore> prefsProvider;

  private final Provider<AccountRepository> accountProvider;

  public GiftCertificateViewModelKtFactory_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configProvider,
      Provider<SharedPrefsDataStore> prefsProvider,
      Provider<AccountRepository> accountProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configProvider = configProvider;
    this.prefsProvider = prefsProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public GiftCertificateViewModelKtFactory get() {
    // The fields are written only after the constructor returns, so they are still unset while the
    // constructor body runs.
    GiftCertificateViewModelKtFactory instance = newInstance();
    // Injection order is dispatcher, config, prefs, then account; each provider is asked once per
    // get call.
    GiftCertificateViewModelKtFactory_MembersInjector.injectCoroutineDispatcher(
        instance, coroutineDispatcherProvider.get());
    GiftCertificateViewModelKtFactory_MembersInjector.injectConfig(instance, configProvider.get());
    GiftCertificateViewModelKtFactory_MembersInjector.injectPrefs(instance, prefsProvider.get());
    GiftCertificateViewModelKtFactory_MembersInjector.injectAccount(instance, accountProvider.get());
    return instance;
  }

  public static GiftCertificateViewModelKtFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configProvider,
      Provider<SharedPrefsDataStore> prefsProvider,
      Provider<AccountRepository> accountProvider) {
    return new GiftCertificateViewModelKtFactory_Factory(
        coroutineDispatcherProvider, configProvider, prefsProvider, accountProvider);
  }

  /**
   * Returns an instance with none of the four fields set.
   */
  public static GiftCertificateViewModelKtFactory newInstance() {
    return new GiftCertificateViewModelKtFactory();
  }
}
