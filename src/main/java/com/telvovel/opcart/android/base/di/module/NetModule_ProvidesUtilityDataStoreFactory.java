/*
 * Builds the OpApiDataStore for OpUtilityApi from four dependencies resolved from providers and
 * handed to NetModule.providesUtilityDataStore. Two OkHttpClient providers, named unsafe and safe,
 * are both resolved on every call, along with the original host and app version strings. The
 * module receives both clients and decides how to use them. The factory keeps no result of its
 * own, so each get repeats the provider lookups and the module call.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.OpUtilityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidesUtilityDataStoreFactory implements Factory<OpApiDataStore<OpUtilityApi>> {
  private final NetModule module;

  /**
   * Providers are stored instead of resolved values, so each dependency is obtained when get runs
   * and not when the factory is constructed.
   */
  private final Provider<OkHttpClient> unsafeOkHttpClientProvider;

  private final Provider<OkHttpClient> safeOkHttpClientProvider;

  private final Provider<String> originalHostProvider;

  private final Provider<String> appVersionProvider;

  public NetModule_ProvidesUtilityDataStoreFactory(NetModule module,
      Provider<OkHttpClient> unsafeOkHttpClientProvider,
      Provider<OkHttpClient> safeOkHttpClientProvider, Provider<String> originalHostProvider,
      Provider<String> appVersionProvider) {
    this.module = module;
    this.unsafeOkHttpClientProvider = unsafeOkHttpClientProvider;
    this.safeOkHttpClientProvider = safeOkHttpClientProvider;
    this.originalHostProvider = originalHostProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public OpApiDataStore<OpUtilityApi> get() {
    // Providers are queried in the module's parameter order: unsafe client, safe client, original
    // host, app version. Both clients share the type OkHttpClient, so swapping the two providers
    // would still compile but would pass the module the wrong clients.
    return providesUtilityDataStore(module, unsafeOkHttpClientProvider.get(), safeOkHttpClientProvider.get(), originalHostProvider.get(), appVersionProvider.get());
  }

  public static NetModule_ProvidesUtilityDataStoreFactory create(NetModule module,
      Provider<OkHttpClient> unsafeOkHttpClientProvider,
      Provider<OkHttpClient> safeOkHttpClientProvider, Provider<String> originalHostProvider,
      Provider<String> appVersionProvider) {
    return new NetModule_ProvidesUtilityDataStoreFactory(module, unsafeOkHttpClientProvider, safeOkHttpClientProvider, originalHostProvider, appVersionProvider);
  }

  public static OpApiDataStore<OpUtilityApi> providesUtilityDataStore(NetModule instance,
      OkHttpClient unsafeOkHttpClient, OkHttpClient safeOkHttpClient, String originalHost,
      String appVersion) {
    // A null return from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUtilityDataStore(unsafeOkHttpClient, safeOkHttpClient, originalHost, appVersion));
  }
}
