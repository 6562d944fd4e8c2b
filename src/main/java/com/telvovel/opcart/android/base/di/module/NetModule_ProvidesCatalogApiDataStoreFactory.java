/*
 * Produces the catalog OpApiDataStore. get reads both OkHttp clients, the original host and the
 * version from the stored providers and forwards them to NetModule.providesCatalogApiDataStore
 * through the static method of the same name, which checks that the result is non-null. The module
 * method is @Singleton, but this class keeps no result and calls the module on every get.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.OpCatalogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidesCatalogApiDataStoreFactory
    implements Factory<OpApiDataStore<OpCatalogApi>> {
  private final NetModule module;

  /**
   * Both client providers have type Provider<OkHttpClient>. The unsafe one must stay first in
   * every argument list, since the compiler cannot catch a swap.
   */
  private final Provider<OkHttpClient> unsafeOkHttpClientProvider;

  private final Provider<OkHttpClient> safeOkHttpClientProvider;

  private final Provider<String> originalHostProvider;

  private final Provider<String> appVersionProvider;

  public NetModule_ProvidesCatalogApiDataStoreFactory(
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
  public OpApiDataStore<OpCatalogApi> get() {
    // Each get calls every provider once, in parameter order, before the module runs.
    return providesCatalogApiDataStore(
        module,
        unsafeOkHttpClientProvider.get(),
        safeOkHttpClientProvider.get(),
        originalHostProvider.get(),
        appVersionProvider.get());
  }

  public static NetModule_ProvidesCatalogApiDataStoreFactory create(
      NetModule module,
      Provider<OkHttpClient> unsafeOkHttpClientProvider,
      Provider<OkHttpClient> safeOkHttpClientProvider,
      Provider<String> originalHostProvider,
      Provider<String> appVersionProvider) {
    return new NetModule_ProvidesCatalogApiDataStoreFactory(
        module,
        unsafeOkHttpClientProvider,
        safeOkHttpClientProvider,
        originalHostProvider,
        appVersionProvider);
  }

  public static OpApiDataStore<OpCatalogApi> providesCatalogApiDataStore(
      NetModule instance,
      OkHttpClient unsafeOkHttpClient,
      OkHttpClient safeOkHttpClient,
      String originalHost,
      String appVersion) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providesCatalogApiDataStore(
            unsafeOkHttpClient, safeOkHttpClient, originalHost, appVersion));
  }
}
