/*
 * Provides the OpApiDataStore for OpFormsApi by calling NetModule.providesFormsDataStore with
 * values drawn from four injected providers. The factory is built once with the module and the
 * providers. Each get() then reads the two OkHttpClient instances, the original host and the app
 * version, and forwards them through the static providesFormsDataStore. That method calls the
 * module and refuses a null return. Nothing is cached, so two get() calls yield two calls into the
 * module.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.OpFormsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidesFormsDataStoreFactory implements Factory<OpApiDataStore<OpFormsApi>> {
  private final NetModule module;

  private final Provider<OkHttpClient> unsafeOkHttpClientProvider;

  private final Provider<OkHttpClient> safeOkHttpClientProvider;

  private final Provider<String> originalHostProvider;

  private final Provider<String> appVersionProvider;

  public NetModule_ProvidesFormsDataStoreFactory(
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
  public OpApiDataStore<OpFormsApi> get() {
    // Provider values are fetched on every call rather than stored. A provider that returns a new
    // object each time therefore gives each data store its own instance.
    return providesFormsDataStore(module, unsafeOkHttpClientProvider.get(), safeOkHttpClientProvider.get(), originalHostProvider.get(), appVersionProvider.get());
  }

  public static NetModule_ProvidesFormsDataStoreFactory create(NetModule module,
      Provider<OkHttpClient> unsafeOkHttpClientProvider,
      Provider<OkHttpClient> safeOkHttpClientProvider,
      Provider<String> originalHostProvider, Provider<String> appVersionProvider) {
    return new NetModule_ProvidesFormsDataStoreFactory(module, unsafeOkHttpClientProvider, safeOkHttpClientProvider, originalHostProvider, appVersionProvider);
  }

  public static OpApiDataStore<OpFormsApi> providesFormsDataStore(NetModule instance,
      OkHttpClient unsafeOkHttpClient, OkHttpClient safeOkHttpClient, String originalHost,
      String appVersion) {
    // The static form lets callers that already hold the four values skip the providers. The null
    // check still applies to what the module returns.
    return Preconditions.checkNotNullFromProvides(instance.providesFormsDataStore(unsafeOkHttpClient, safeOkHttpClient, originalHost, appVersion));
  }
}
