/*
 * Supplies a FingerprintHelper built from a Context and a SharedPrefsDataStore. get() resolves
 * both providers, the context first and the data store second. It passes them to the static
 * DialogModule.providesFingerprintHelper and returns the result after a null check.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.telvovel.opcart.android.base.util.FingerprintHelper;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvidesFingerprintHelperFactory implements Factory<FingerprintHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsDataStore> dataStoreProvider;

  public DialogModule_ProvidesFingerprintHelperFactory(Provider<Context> contextProvider,
      Provider<SharedPrefsDataStore> dataStoreProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FingerprintHelper get() {
    // Both dependencies are resolved on every call and the factory caches nothing, so repeated
    // get() calls yield whatever the providers and the module method return each time.
    return providesFingerprintHelper(contextProvider.get(), dataStoreProvider.get());
  }

  public static DialogModule_ProvidesFingerprintHelperFactory create(
      Provider<Context> contextProvider, Provider<SharedPrefsDataStore> dataStoreProvider) {
    return new DialogModule_ProvidesFingerprintHelperFactory(contextProvider, dataStoreProvider);
  }

  public static FingerprintHelper providesFingerprintHelper(Context context,
      SharedPrefsDataStore dataStore) {
    return Preconditions.checkNotNullFromProvides(DialogModule.providesFingerprintHelper(context, dataStore));
  }
}
