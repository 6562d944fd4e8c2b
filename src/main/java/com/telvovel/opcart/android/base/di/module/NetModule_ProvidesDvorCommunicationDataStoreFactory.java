/*
 * Builds the OpApiDataStore for DvorCommunicationApi by forwarding to
 * NetModule.providesDvorCommunicationDataStore. The module and four providers are stored once,
 * through create or the constructor. On each get(), the factory asks every provider for a current
 * value: the unsafe and safe OkHttpClient, the original host and the app version. It passes these
 * to the static helper, which calls the module and checks the result for null. No result is cached
 * here, so repeated get() calls run the module method each time.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.DvorCommunicationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidesDvorCommunicationDataStoreFactory implements Factory<OpApiDataStore<DvorCommunicationApi>> {
  private final NetModule module;

  private final Provider<OkHttpClient> unsafeOkHttpClientProvider;

  private final Provider<OkHttpClient> safeOkHttpClientProvider;

  private final Provider<String> originalHostProvider;

  private final Provider<String> appVersionProvider;

  public NetModule_ProvidesDvorCommunicationDataStoreFactory(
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
  public OpApiDataStore<DvorCommunicationApi> get() {
    // The arguments are evaluated left to right, so the unsafe client provider is asked first and
    // the app version provider last. An exception from any provider stops the call before the
    // module runs.
    return providesDvorCommunicationDataStore(module, unsafeOkHttpClientProvider.get(), safeOkHttpClientProvider.get(), originalHostProvider.get(), appVersionProvider.get());
  }

  /**
   * This does the same as the constructor. It exists so that wiring code can obtain the factory
   * through a static method.
   */
  public static NetModule_ProvidesDvorCommunicationDataStoreFactory create(NetModule module,
      Provider<OkHttpClient> unsafeOkHttpClientProvider,
      Provider<OkHttpClient> safeOkHttpClientProvider,
      Provider<String> originalHostProvider, Provider<String> appVersionProvider) {
    return new NetModule_ProvidesDvorCommunicationDataStoreFactory(module, unsafeOkHttpClientProvider, safeOkHttpClientProvider, originalHostProvider, appVersionProvider);
  }

  public static OpApiDataStore<DvorCommunicationApi> providesDvorCommunicationDataStore(
      NetModule instance, OkHttpClient unsafeOkHttpClient, OkHttpClient safeOkHttpClient,
      String originalHost, String appVersion) {
    // A null from the module method is turned into a NullPointerException here, instead of being
    // handed to whatever injects the data store.
    return Preconditions.checkNotNullFromProvides(instance.providesDvorCommunicationDataStore(unsafeOkHttpClient, safeOkHttpClient, originalHost, appVersion));
  }
}
