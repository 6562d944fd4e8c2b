/*
 * Turns SafeHomeModule.Companion.provideFingerprintHelper into a Dagger Factory of
 * FingerprintHelper, taking a Context and a SharedPrefsDataStore from their providers. get() reads
 * both providers on every call and forwards them. checkNotNullFromProvides rejects a null helper
 * with a NullPointerException.
 */
package com.telvovel.mobileapp.home.di;

import android.content.Context;

import com.telvovel.opcart.android.base.util.FingerprintHelper;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafeHomeModule_Companion_ProvideFingerprintHelperFactory implements Factory<FingerprintHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsDataStore> dataStoreProvider;

  public SafeHomeModule_Companion_ProvideFingerprintHelperFactory(
      Provider<Context> contextProvider, Provider<SharedPrefsDataStore> dataStoreProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Each call re-reads the context and data store providers and calls the companion method again;
   * nothing is cached in this class.
   */
  @Override
  public FingerprintHelper get() {
    return provideFingerprintHelper(contextProvider.get(), dataStoreProvider.get());
  }

  public static SafeHomeModule_Companion_ProvideFingerprintHelperFactory create(
      Provider<Context> contextProvider, Provider<SharedPrefsDataStore> dataStoreProvider) {
    return new SafeHomeModule_Companion_ProvideFingerprintHelperFactory(contextProvider, dataStoreProvider);
  }

  public static FingerprintHelper provideFingerprintHelper(Context context,
      SharedPrefsDataStore dataStore) {
    return Preconditions.checkNotNullFromProvides(SafeHomeModule.Companion.provideFingerprintHelper(context, dataStore));
  }
}
