/*
 * Provides the OpApiDataStore for OpQnAApi through NetModule.providesQnADataStore. The module and
 * the providers for two OkHttpClient instances, the original host and the app version are stored
 * at construction. On each get(), fresh values are read from the providers and passed through the
 * static providesQnADataStore. That method calls the module and throws if it returns null. No
 * state beyond these references is kept, and no result is cached.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.OpQnAApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidesQnADataStoreFactory implements Factory<OpApiDataStore<OpQnAApi>> {
  private final NetModule module;

  private final Provider<OkHttpClient> unsafeOkHttpClientProvider;

  private final Provider<OkHttpClient> safeOkHttpClientProvider;

  private final Provider<String> originalHostProvider;

  private final Provider<String> appVersionProvider;

  public NetModule_ProvidesQnADataStoreFactory(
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
  public OpApiDataStore<OpQnAApi> get() {
    // The providers are read in left-to-right order each time, so changes in what they return show
    // up in the next data store built.
    return providesQnADataStore(module, unsafeOkHttpClientProvider.get(), safeOkHttpClientProvider.get(), originalHostProvider.get(), appVersionProvider.get());
  }

  public static NetModule_ProvidesQnADataStoreFactory create(NetModule module,
      Provider<OkHttpClient> unsafeOkHttpClientProvider,
      Provider<OkHttpClient> safeOkHttpClientProvider,
      Provider<String> originalHostProvider, Provider<String> appVersionProvider) {
    return new NetModule_ProvidesQnADataStoreFactory(module, unsafeOkHttpClientProvider, safeOkHttpClientProvider, originalHostProvider, appVersionProvider);
  }

  public static OpApiDataStore<OpQnAApi> providesQnADataStore(NetModule instance,
      OkHttpClient unsafeOkHttpClient, OkHttpClient safeOkHttpClient, String originalHost,
      String appVersion) {
    // A null from providesQnADataStore becomes a NullPointerException here, instead of being
    // handed to whatever injects the data store.
    return Preconditions.checkNotNullFromProvides(instance.providesQnADataStore(unsafeOkHttpClient, safeOkHttpClient, originalHost, appVersion));
  }
}
