/*
 * Produces the OpApiDataStore for OpWishlistApi by resolving an unsafe and a safe OkHttpClient, an
 * original host and an app version, then calling NetModule.providesWishlistDataStore with them.
 * Its wiring matches the utility data store factory argument for argument; only the module method
 * and the API type differ. Nothing is cached, so every get resolves all four providers and calls
 * the module once.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.OpWishlistApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidesWishlistDataStoreFactory implements Factory<OpApiDataStore<OpWishlistApi>> {
  private final NetModule module;

  /**
   * The two client providers share one type and are told apart only by position, so constructor
   * and create callers must keep the unsafe one first.
   */
  private final Provider<OkHttpClient> unsafeOkHttpClientProvider;

  private final Provider<OkHttpClient> safeOkHttpClientProvider;

  private final Provider<String> originalHostProvider;

  private final Provider<String> appVersionProvider;

  public NetModule_ProvidesWishlistDataStoreFactory(NetModule module,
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
  public OpApiDataStore<OpWishlistApi> get() {
    // Java evaluates arguments left to right, so if one provider throws, the later providers are
    // not queried and the module is never called.
    return providesWishlistDataStore(module, unsafeOkHttpClientProvider.get(), safeOkHttpClientProvider.get(), originalHostProvider.get(), appVersionProvider.get());
  }

  public static NetModule_ProvidesWishlistDataStoreFactory create(NetModule module,
      Provider<OkHttpClient> unsafeOkHttpClientProvider,
      Provider<OkHttpClient> safeOkHttpClientProvider, Provider<String> originalHostProvider,
      Provider<String> appVersionProvider) {
    return new NetModule_ProvidesWishlistDataStoreFactory(module, unsafeOkHttpClientProvider, safeOkHttpClientProvider, originalHostProvider, appVersionProvider);
  }

  public static OpApiDataStore<OpWishlistApi> providesWishlistDataStore(NetModule instance,
      OkHttpClient unsafeOkHttpClient, OkHttpClient safeOkHttpClient, String originalHost,
      String appVersion) {
    // Null from the module becomes a NullPointerException here, so dependents never receive a null
    // data store.
    return Preconditions.checkNotNullFromProvides(instance.providesWishlistDataStore(unsafeOkHttpClient, safeOkHttpClient, originalHost, appVersion));
  }
}
