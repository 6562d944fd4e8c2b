/*
 * Dagger factory for FingerprintHelperKtImpl, holding a context provider and a preference store
 * provider. Each get asks both providers again and passes the results to the constructor, so any
 * sharing depends on how the providers are scoped. The static newInstance skips the providers and
 * builds directly from values already in hand.
 */
package com.telvovel.opcart.android.base.util;

import android.content.Context;

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintHelperKtImpl_Factory implements Factory<FingerprintHelperKtImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsProvider;

  public FingerprintHelperKtImpl_Factory(
      Provider<Context> contextProvider, Provider<SharedPrefsDataStore> sharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public FingerprintHelperKtImpl get() {
    return newInstance(contextProvider.get(), sharedPrefsProvider.get());
  }

  public static FingerprintHelperKtImpl_Factory create(
      Provider<Context> contextProvider, Provider<SharedPrefsDataStore> sharedPrefsProvider) {
    return new FingerprintHelperKtImpl_Factory(contextProvider, sharedPrefsProvider);
  }

  public static FingerprintHelperKtImpl newInstance(
      Context context, SharedPrefsDataStore sharedPrefs) {
    return new FingerprintHelperKtImpl(context, sharedPrefs);
  }
}
