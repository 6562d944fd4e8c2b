/*
 * Supplies SharedPrefsDataStore on demand by pulling an OpSharedPrefsDataStoreImpl from its
 * provider and passing it through UtilityModule.providesSharedPrefsDataStore. get() delegates to
 * the static helper, which calls the module method and rejects a null result. No instance is
 * cached here, and create() only wraps the module and provider.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.datastore.sharedprefs.OpSharedPrefsDataStoreImpl;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilityModule_ProvidesSharedPrefsDataStoreFactory
    implements Factory<SharedPrefsDataStore> {
  private final UtilityModule module;

  private final Provider<OpSharedPrefsDataStoreImpl> dataStoreProvider;

  public UtilityModule_ProvidesSharedPrefsDataStoreFactory(
      UtilityModule module, Provider<OpSharedPrefsDataStoreImpl> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SharedPrefsDataStore get() {
    // Asks the provider on every call, so whether callers share one object depends on how that
    // provider is scoped.
    return providesSharedPrefsDataStore(module, dataStoreProvider.get());
  }

  public static UtilityModule_ProvidesSharedPrefsDataStoreFactory create(
      UtilityModule module, Provider<OpSharedPrefsDataStoreImpl> dataStoreProvider) {
    return new UtilityModule_ProvidesSharedPrefsDataStoreFactory(module, dataStoreProvider);
  }

  public static SharedPrefsDataStore providesSharedPrefsDataStore(
      UtilityModule instance, OpSharedPrefsDataStoreImpl dataStore) {
    // Throws NullPointerException if the module method returns null, so a null never leaves a
    // @Provides binding.
    return Preconditions.checkNotNullFromProvides(
        instance.providesSharedPrefsDataStore(dataStore));
  }
}
