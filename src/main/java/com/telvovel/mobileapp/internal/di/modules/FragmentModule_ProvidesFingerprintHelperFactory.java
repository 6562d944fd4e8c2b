/*
 * Supplies a FingerprintHelper by resolving a Context and a SharedPrefsDataStore from their
 * providers and passing both to FragmentModule.providesFingerprintHelper. get() delegates to the
 * static helper, which adds the not-null check, so both entry points give the same result.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.telvovel.opcart.android.base.util.FingerprintHelper;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesFingerprintHelperFactory implements Factory<FingerprintHelper> {
  private final FragmentModule module;

  private final Provider<Context> contextProvider;

  /**
   * Kept as a Provider, not a value, so the data store is looked up when get() runs rather than
   * when the factory is built.
   */
  private final Provider<SharedPrefsDataStore> dataStoreProvider;

  public FragmentModule_ProvidesFingerprintHelperFactory(FragmentModule module,
      Provider<Context> contextProvider, Provider<SharedPrefsDataStore> dataStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FingerprintHelper get() {
    // Context is fetched first, then the data store; the factory keeps neither, so each call
    // invokes the module afresh.
    return providesFingerprintHelper(module, contextProvider.get(), dataStoreProvider.get());
  }

  public static FragmentModule_ProvidesFingerprintHelperFactory create(FragmentModule module,
      Provider<Context> contextProvider, Provider<SharedPrefsDataStore> dataStoreProvider) {
    return new FragmentModule_ProvidesFingerprintHelperFactory(module, contextProvider, dataStoreProvider);
  }

  public static FingerprintHelper providesFingerprintHelper(FragmentModule instance,
      Context context, SharedPrefsDataStore dataStore) {
    // If the module returns null, a NullPointerException is thrown here rather than failing later
    // inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providesFingerprintHelper(context, dataStore));
  }
}
