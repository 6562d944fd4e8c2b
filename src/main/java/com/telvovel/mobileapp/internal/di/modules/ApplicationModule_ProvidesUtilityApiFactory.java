/*
 * Supplies an OpUtilityApi by passing an OpApiDataStore typed to that API and an
 * OpSessionDataStore to ApplicationModule.providesUtilityApi. get resolves both providers on each
 * call and delegates to the static providesUtilityApi, which the graph can also call directly.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.net.OpUtilityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUtilityApiFactory implements Factory<OpUtilityApi> {
  private final ApplicationModule module;

  private final Provider<OpApiDataStore<OpUtilityApi>> dataStoreProvider;

  private final Provider<OpSessionDataStore> sessionDataStoreProvider;

  public ApplicationModule_ProvidesUtilityApiFactory(ApplicationModule module,
      Provider<OpApiDataStore<OpUtilityApi>> dataStoreProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
  }

  @Override
  public OpUtilityApi get() {
    // The data store is fetched before the session store, and both are resolved fresh from their
    // providers on every call.
    return providesUtilityApi(module, dataStoreProvider.get(), sessionDataStoreProvider.get());
  }

  public static ApplicationModule_ProvidesUtilityApiFactory create(ApplicationModule module,
      Provider<OpApiDataStore<OpUtilityApi>> dataStoreProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider) {
    return new ApplicationModule_ProvidesUtilityApiFactory(module, dataStoreProvider, sessionDataStoreProvider);
  }

  public static OpUtilityApi providesUtilityApi(ApplicationModule instance,
      OpApiDataStore<OpUtilityApi> dataStore, OpSessionDataStore sessionDataStore) {
    // A null result from the module is rejected with a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesUtilityApi(dataStore, sessionDataStore));
  }
}
