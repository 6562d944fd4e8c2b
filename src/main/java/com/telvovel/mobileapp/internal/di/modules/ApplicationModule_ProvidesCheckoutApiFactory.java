/*
 * Supplies an OpCheckoutApi by handing an OpApiDataStore<OpCheckoutApi> and an OpSessionDataStore,
 * both fetched from providers, to ApplicationModule.providesCheckoutApi. get() is the path used
 * through the Factory interface. The static providesCheckoutApi lets a caller that already holds
 * both values skip the providers.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.net.OpCheckoutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCheckoutApiFactory implements Factory<OpCheckoutApi> {
  private final ApplicationModule module;

  private final Provider<OpApiDataStore<OpCheckoutApi>> opApiDataStoreProvider;

  private final Provider<OpSessionDataStore> sessionDataStoreProvider;

  public ApplicationModule_ProvidesCheckoutApiFactory(ApplicationModule module, Provider<OpApiDataStore<OpCheckoutApi>> opApiDataStoreProvider, Provider<OpSessionDataStore> sessionDataStoreProvider) {
    this.module = module;
    this.opApiDataStoreProvider = opApiDataStoreProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
  }

  @Override
  public OpCheckoutApi get() {
    // Both providers are queried on every call, data store first and then session store, as Java
    // evaluates arguments left to right. Nothing is cached here, so each get() asks the module
    // again.
    return providesCheckoutApi(module, opApiDataStoreProvider.get(), sessionDataStoreProvider.get());
  }

  public static ApplicationModule_ProvidesCheckoutApiFactory create(ApplicationModule module, Provider<OpApiDataStore<OpCheckoutApi>> opApiDataStoreProvider, Provider<OpSessionDataStore> sessionDataStoreProvider) {
    return new ApplicationModule_ProvidesCheckoutApiFactory(module, opApiDataStoreProvider, sessionDataStoreProvider);
  }

  public static OpCheckoutApi providesCheckoutApi(ApplicationModule instance, OpApiDataStore<OpCheckoutApi> opApiDataStore, OpSessionDataStore sessionDataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null OpCheckoutApi never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckoutApi(opApiDataStore, sessionDataStore));
  }
}
