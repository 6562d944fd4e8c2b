/*
 * Builds an ApiDataStore on each get by pulling the FuelManager and OpSessionDataStore from their
 * providers and calling NetModule.providesApiDataStore, which wraps them in a new
 * ApiDataStoreImpl. create and the static providesApiDataStore offer the same construction without
 * an instance, and the latter adds the non-null check.
 */
package com.telvovel.opcart.android.base.di.module;

import com.github.kittinunf.fuel.core.FuelManager;
import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidesApiDataStoreFactory implements Factory<ApiDataStore> {
  private final NetModule module;

  private final Provider<FuelManager> fuelManagerProvider;

  private final Provider<OpSessionDataStore> sessionDataStoreProvider;

  public NetModule_ProvidesApiDataStoreFactory(
      NetModule module,
      Provider<FuelManager> fuelManagerProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider) {
    this.module = module;
    this.fuelManagerProvider = fuelManagerProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
  }

  @Override
  public ApiDataStore get() {
    // Nothing is cached here, so every get yields a new store, matching the unscoped provider in
    // the module.
    return providesApiDataStore(module, fuelManagerProvider.get(), sessionDataStoreProvider.get());
  }

  public static NetModule_ProvidesApiDataStoreFactory create(
      NetModule module,
      Provider<FuelManager> fuelManagerProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider) {
    return new NetModule_ProvidesApiDataStoreFactory(
        module, fuelManagerProvider, sessionDataStoreProvider);
  }

  public static ApiDataStore providesApiDataStore(
      NetModule instance, FuelManager fuelManager, OpSessionDataStore sessionDataStore) {
    // A null return from the module becomes a NullPointerException here rather than a null
    // injected into callers.
    return Preconditions.checkNotNullFromProvides(
        instance.providesApiDataStore(fuelManager, sessionDataStore));
  }
}
