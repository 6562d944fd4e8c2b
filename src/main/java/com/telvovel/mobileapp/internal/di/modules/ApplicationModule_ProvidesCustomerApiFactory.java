/*
 * Creates an OpCustomerApi by passing an OpApiDataStore parameterised on OpCustomerApi and a
 * shared OpSessionDataStore into ApplicationModule.providesCustomerApi. It mirrors the checkout
 * and session API factories, differing only in the API type parameter.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.net.OpCustomerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCustomerApiFactory implements Factory<OpCustomerApi> {
  private final ApplicationModule module;

  /**
   * The type argument must be OpCustomerApi. A data store bound for another API type does not
   * satisfy this provider.
   */
  private final Provider<OpApiDataStore<OpCustomerApi>> opApiDataStoreProvider;

  private final Provider<OpSessionDataStore> sessionDataStoreProvider;

  public ApplicationModule_ProvidesCustomerApiFactory(ApplicationModule module, Provider<OpApiDataStore<OpCustomerApi>> opApiDataStoreProvider, Provider<OpSessionDataStore> sessionDataStoreProvider) {
    this.module = module;
    this.opApiDataStoreProvider = opApiDataStoreProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
  }

  @Override
  public OpCustomerApi get() {
    // The data store is resolved before the session store, and both are resolved again on every
    // call.
    return providesCustomerApi(module, opApiDataStoreProvider.get(), sessionDataStoreProvider.get());
  }

  public static ApplicationModule_ProvidesCustomerApiFactory create(ApplicationModule module, Provider<OpApiDataStore<OpCustomerApi>> opApiDataStoreProvider, Provider<OpSessionDataStore> sessionDataStoreProvider) {
    return new ApplicationModule_ProvidesCustomerApiFactory(module, opApiDataStoreProvider, sessionDataStoreProvider);
  }

  public static OpCustomerApi providesCustomerApi(ApplicationModule instance, OpApiDataStore<OpCustomerApi> opApiDataStore, OpSessionDataStore sessionDataStore) {
    // A null OpCustomerApi from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerApi(opApiDataStore, sessionDataStore));
  }
}
