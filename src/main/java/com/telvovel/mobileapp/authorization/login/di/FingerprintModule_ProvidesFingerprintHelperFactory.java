/*
 * Dagger Factory for FingerprintModule's FingerprintHelper. get() resolves the activity context
 * and the data store from their providers and passes them to the module's static
 * providesFingerprintHelper, so no module instance is needed. The result goes through
 * checkNotNullFromProvides, so a null from the module throws NullPointerException rather than
 * being injected.
 */
package com.telvovel.mobileapp.authorization.login.di;

import android.content.Context;

import com.telvovel.opcart.android.base.util.FingerprintHelper;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FingerprintModule_ProvidesFingerprintHelperFactory
    implements Factory<FingerprintHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsDataStore> dataStoreProvider;

  public FingerprintModule_ProvidesFingerprintHelperFactory(
      Provider<Context> contextProvider, Provider<SharedPrefsDataStore> dataStoreProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FingerprintHelper get() {
    // Both providers are queried on every get(), and the module method builds a new helper each
    // time.
    return providesFingerprintHelper(contextProvider.get(), dataStoreProvider.get());
  }

  public static FingerprintModule_ProvidesFingerprintHelperFactory create(
      Provider<Context> contextProvider, Provider<SharedPrefsDataStore> dataStoreProvider) {
    return new FingerprintModule_ProvidesFingerprintHelperFactory(contextProvider, dataStoreProvider);
  }

  public static FingerprintHelper providesFingerprintHelper(
      Context context, SharedPrefsDataStore dataStore) {
    return Preconditions.checkNotNullFromProvides(FingerprintModule.providesFingerprintHelper(context, dataStore));
  }
}
