/*
 * Dagger factory for CheckoutSharedPrefs: it holds providers for the data store and the address
 * mapper and builds a new instance from them on each get.
 */
package com.telvovel.mobileapp.checkout.internal.sharedprefs;

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.legacy.mapper.account.AddressJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutSharedPrefs_Factory implements Factory<CheckoutSharedPrefs> {
  private final Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider;

  private final Provider<AddressJsonMapper> addressJsonMapperProvider;

  public CheckoutSharedPrefs_Factory(Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<AddressJsonMapper> addressJsonMapperProvider) {
    this.sharedPrefsDataStoreProvider = sharedPrefsDataStoreProvider;
    this.addressJsonMapperProvider = addressJsonMapperProvider;
  }

  @Override
  public CheckoutSharedPrefs get() {
    // Each call asks both providers again, so this factory keeps no single shared instance of its
    // own.
    return newInstance(sharedPrefsDataStoreProvider.get(), addressJsonMapperProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers in a new factory.
   */
  public static CheckoutSharedPrefs_Factory create(
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<AddressJsonMapper> addressJsonMapperProvider) {
    return new CheckoutSharedPrefs_Factory(sharedPrefsDataStoreProvider, addressJsonMapperProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved, bypassing the providers.
   */
  public static CheckoutSharedPrefs newInstance(SharedPrefsDataStore sharedPrefsDataStore,
      AddressJsonMapper addressJsonMapper) {
    return new CheckoutSharedPrefs(sharedPrefsDataStore, addressJsonMapper);
  }
}
