/*
 * Dagger factory that builds the fingerprint helper from a context provider and a preference store
 * provider. It keeps both providers and asks each one again on every get, so the providers' own
 * scoping decides whether instances are shared. The static newInstance builds the helper directly
 * from values already in hand.
 */
package com.telvovel.opcart.android.base.util;

import android.content.Context;

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintHelperImpl_Factory implements Factory<FingerprintHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsDataStore> dataStoreProvider;

  public FingerprintHelperImpl_Factory(
      Provider<Context> contextProvider, Provider<SharedPrefsDataStore> dataStoreProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FingerprintHelperImpl get() {
    // The providers are called here, on each request, and not when the factory is built.
    return newInstance(contextProvider.get(), dataStoreProvider.get());
  }

  public static FingerprintHelperImpl_Factory create(
      Provider<Context> contextProvider, Provider<SharedPrefsDataStore> dataStoreProvider) {
    return new FingerprintHelperImpl_Factory(contextProvider, dataStoreProvider);
  }

  public static FingerprintHelperImpl newInstance(
      Context appContext, SharedPrefsDataStore dataStore) {
    return new FingerprintHelperImpl(appContext, dataStore);
  }
}
