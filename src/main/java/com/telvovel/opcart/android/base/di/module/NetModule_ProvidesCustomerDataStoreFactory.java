/*
 * Supplies an OpApiDataStore for OpCustomerApi to the Dagger graph by delegating to
 * NetModule.providesCustomerDataStore. The graph builds this factory through create or the
 * constructor, passing the module and four providers. Each get() then pulls a fresh value from
 * every provider and hands them, with the module, to the static providesCustomerDataStore. That
 * method calls the module and rejects a null result. The class keeps nothing but these final
 * references and caches no result, so every get() reaches the module again.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.OpCustomerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidesCustomerDataStoreFactory implements Factory<OpApiDataStore<OpCustomerApi>> {
  private final NetModule module;

  private final Provider<OkHttpClient> unsafeOkHttpClientProvider;

  private final Provider<OkHttpClient> safeOkHttpClientProvider;

  private final Provider<String> originalHostProvider;

  private final Provider<String> appVersionProvider;

  public NetModule_ProvidesCustomerDataStoreFactory(
      NetModule module,
      Provider<OkHttpClient> unsafeOkHttpClientProvider,
      Provider<OkHttpClient> safeOkHttpClientProvider,
      Provider<String> originalHostProvider,
      Provider<String> appVersionProvider) {
    this.module = module;
    this.unsafeOkHttpClientProvider = unsafeOkHttpClientProvider;
    this.safeOkHttpClientProvider = safeOkHttpClientProvider;
    this.originalHostProvider = originalHostProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public OpApiDataStore<OpCustomerApi> get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order. If
    // one of them throws, the later ones are never asked and the module is not called.
    return providesCustomerDataStore(module, unsafeOkHttpClientProvider.get(), safeOkHttpClientProvider.get(), originalHostProvider.get(), appVersionProvider.get());
  }

  public static NetModule_ProvidesCustomerDataStoreFactory create(NetModule module,
      Provider<OkHttpClient> unsafeOkHttpClientProvider,
      Provider<OkHttpClient> safeOkHttpClientProvider,
      Provider<String> originalHostProvider, Provider<String> appVersionProvider) {
    return new NetModule_ProvidesCustomerDataStoreFactory(module, unsafeOkHttpClientProvider, safeOkHttpClientProvider, originalHostProvider, appVersionProvider);
  }

  public static OpApiDataStore<OpCustomerApi> providesCustomerDataStore(NetModule instance,
      OkHttpClient unsafeOkHttpClient, OkHttpClient safeOkHttpClient, String originalHost,
      String appVersion) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerDataStore(unsafeOkHttpClient, safeOkHttpClient, originalHost, appVersion));
  }
}
