/*
 * Supplies OpSessionApi by combining an OpApiDataStore<OpSessionApi> and an OpSessionDataStore in
 * ApplicationModule.providesSessionApi. Both come from providers resolved on every get(). The
 * static method lets the same construction run with values already in hand.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.net.OpSessionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSessionApiFactory implements Factory<OpSessionApi> {
  private final ApplicationModule module;

  /**
   * Must be parameterised on OpSessionApi; the checkout and customer factories each take a store
   * for their own API type.
   */
  private final Provider<OpApiDataStore<OpSessionApi>> opApiDataStoreProvider;

  private final Provider<OpSessionDataStore> sessionDataStoreProvider;

  public ApplicationModule_ProvidesSessionApiFactory(ApplicationModule module, Provider<OpApiDataStore<OpSessionApi>> opApiDataStoreProvider, Provider<OpSessionDataStore> sessionDataStoreProvider) {
    this.module = module;
    this.opApiDataStoreProvider = opApiDataStoreProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
  }

  @Override
  public OpSessionApi get() {
    // The data store provider runs before the session store provider, following Java's
    // left-to-right argument order.
    return providesSessionApi(module, opApiDataStoreProvider.get(), sessionDataStoreProvider.get());
  }

  public static ApplicationModule_ProvidesSessionApiFactory create(ApplicationModule module, Provider<OpApiDataStore<OpSessionApi>> opApiDataStoreProvider, Provider<OpSessionDataStore> sessionDataStoreProvider) {
    // Stores references only; the providers are not invoked until get().
    return new ApplicationModule_ProvidesSessionApiFactory(module, opApiDataStoreProvider, sessionDataStoreProvider);
  }

  public static OpSessionApi providesSessionApi(ApplicationModule instance, OpApiDataStore<OpSessionApi> opApiDataStore, OpSessionDataStore sessionDataStore) {
    // A null OpSessionApi from the module results in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSessionApi(opApiDataStore, sessionDataStore));
  }
}
