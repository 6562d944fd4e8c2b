/*
 * Supplies an OkHttpClient by resolving a logging Interceptor and a Cache from their providers and
 * passing them to NetModule.safeOkHttpClient. Unlike the unsafe client factory, it gives the
 * module no socket factory, hostname verifier or trust manager. The factory keeps no state besides
 * the module and its two providers.
 */
package com.telvovel.opcart.android.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_SafeOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public NetModule_SafeOkHttpClientFactory(NetModule module,
      Provider<Interceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved on every call, and the module is called again each time with
    // whatever they return.
    return safeOkHttpClient(module, loggingInterceptorProvider.get(), cacheProvider.get());
  }

  public static NetModule_SafeOkHttpClientFactory create(NetModule module,
      Provider<Interceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider) {
    return new NetModule_SafeOkHttpClientFactory(module, loggingInterceptorProvider, cacheProvider);
  }

  public static OkHttpClient safeOkHttpClient(NetModule instance,
      Interceptor loggingInterceptor, Cache cache) {
    // A null client from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.safeOkHttpClient(loggingInterceptor, cache));
  }
}
