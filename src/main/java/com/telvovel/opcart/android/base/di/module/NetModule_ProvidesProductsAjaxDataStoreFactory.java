/*
 * Supplies the OpApiDataStore typed on OpProductApi, under the name ProductsAjax, by calling
 * NetModule.providesProductsAjaxDataStore. The module and four providers are captured at
 * construction. Each get() queries the providers for the unsafe and safe OkHttpClient, the
 * original host and the app version, then forwards them with the module to the static helper. The
 * helper checks the returned store for null. The factory holds no cached store, so each get()
 * produces whatever the module returns for that call.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.OpProductApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidesProductsAjaxDataStoreFactory implements Factory<OpApiDataStore<OpProductApi>> {
  private final NetModule module;

  private final Provider<OkHttpClient> unsafeOkHttpClientProvider;

  private final Provider<OkHttpClient> safeOkHttpClientProvider;

  private final Provider<String> originalHostProvider;

  private final Provider<String> appVersionProvider;

  public NetModule_ProvidesProductsAjaxDataStoreFactory(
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
  public OpApiDataStore<OpProductApi> get() {
    // All four providers are consulted on every call, in argument order. An exception in an
    // earlier lookup skips the later ones and the module call.
    return providesProductsAjaxDataStore(module, unsafeOkHttpClientProvider.get(), safeOkHttpClientProvider.get(), originalHostProvider.get(), appVersionProvider.get());
  }

  public static NetModule_ProvidesProductsAjaxDataStoreFactory create(NetModule module,
      Provider<OkHttpClient> unsafeOkHttpClientProvider,
      Provider<OkHttpClient> safeOkHttpClientProvider,
      Provider<String> originalHostProvider, Provider<String> appVersionProvider) {
    return new NetModule_ProvidesProductsAjaxDataStoreFactory(module, unsafeOkHttpClientProvider, safeOkHttpClientProvider, originalHostProvider, appVersionProvider);
  }

  public static OpApiDataStore<OpProductApi> providesProductsAjaxDataStore(NetModule instance,
      OkHttpClient unsafeOkHttpClient, OkHttpClient safeOkHttpClient, String originalHost,
      String appVersion) {
    // Callers that already have the four values can use this static method directly, and the same
    // null check applies.
    return Preconditions.checkNotNullFromProvides(instance.providesProductsAjaxDataStore(unsafeOkHttpClient, safeOkHttpClient, originalHost, appVersion));
  }
}
