/*
 * Assembles an OkHttpClient by passing NetModule.unsafeOkHttpClient five dependencies: a logging
 * Interceptor, an SSLSocketFactory, a HostnameVerifier, an X509TrustManager and a Cache. Each
 * input comes from its own provider when get runs, and the module is called only after all five
 * are resolved. Callers that already hold the values can use the static helper and skip the
 * providers. No client is kept between calls.
 */
package com.telvovel.opcart.android.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_UnsafeOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Interceptor> loggingInterceptorProvider;

  /**
   * The socket factory, verifier and trust manager are held as providers, so they are obtained
   * only when a client is requested and not when this factory is built.
   */
  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private final Provider<HostnameVerifier> hostnameVerifierProvider;

  private final Provider<X509TrustManager> x509TrustManagerProvider;

  private final Provider<Cache> cacheProvider;

  public NetModule_UnsafeOkHttpClientFactory(NetModule module,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<HostnameVerifier> hostnameVerifierProvider,
      Provider<X509TrustManager> x509TrustManagerProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.hostnameVerifierProvider = hostnameVerifierProvider;
    this.x509TrustManagerProvider = x509TrustManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved left to right in the module's parameter order. An exception from any
    // one of them stops the rest, and the module is not called.
    return unsafeOkHttpClient(module, loggingInterceptorProvider.get(), sslSocketFactoryProvider.get(), hostnameVerifierProvider.get(), x509TrustManagerProvider.get(), cacheProvider.get());
  }

  public static NetModule_UnsafeOkHttpClientFactory create(NetModule module,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<HostnameVerifier> hostnameVerifierProvider,
      Provider<X509TrustManager> x509TrustManagerProvider, Provider<Cache> cacheProvider) {
    return new NetModule_UnsafeOkHttpClientFactory(module, loggingInterceptorProvider, sslSocketFactoryProvider, hostnameVerifierProvider, x509TrustManagerProvider, cacheProvider);
  }

  public static OkHttpClient unsafeOkHttpClient(NetModule instance, Interceptor loggingInterceptor,
      SSLSocketFactory sslSocketFactory, HostnameVerifier hostnameVerifier,
      X509TrustManager x509TrustManager, Cache cache) {
    // Null from the module is turned into a NullPointerException instead of reaching code that
    // injects the client.
    return Preconditions.checkNotNullFromProvides(instance.unsafeOkHttpClient(loggingInterceptor, sslSocketFactory, hostnameVerifier, x509TrustManager, cache));
  }
}
