/*
 * Provides the OpApiDataStore for OpCommunicationApi by delegating to
 * NetModule.providesOpCommunicationDataStore. The factory is given the module plus providers for
 * two OkHttpClient instances, the original host and the app version. Each get() draws one value
 * from each provider in turn and sends them through the static providesOpCommunicationDataStore.
 * That method invokes the module and fails fast on a null result. No instance is retained between
 * calls, so every get() runs the module method once more.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.OpCommunicationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidesOpCommunicationDataStoreFactory implements Factory<OpApiDataStore<OpCommunicationApi>> {
  private final NetModule module;

  private final Provider<OkHttpClient> unsafeOkHttpClientProvider;

  private final Provider<OkHttpClient> safeOkHttpClientProvider;

  private final Provider<String> originalHostProvider;

  private final Provider<String> appVersionProvider;

  public NetModule_ProvidesOpCommunicationDataStoreFactory(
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
  public OpApiDataStore<OpCommunicationApi> get() {
    // Left-to-right evaluation fixes the order of the provider lookups. The module is only reached
    // if all four lookups succeed.
    return providesOpCommunicationDataStore(module, unsafeOkHttpClientProvider.get(), safeOkHttpClientProvider.get(), originalHostProvider.get(), appVersionProvider.get());
  }

  public static NetModule_ProvidesOpCommunicationDataStoreFactory create(NetModule module,
      Provider<OkHttpClient> unsafeOkHttpClientProvider,
      Provider<OkHttpClient> safeOkHttpClientProvider,
      Provider<String> originalHostProvider, Provider<String> appVersionProvider) {
    // This is equivalent to calling the constructor with the same five arguments.
    return new NetModule_ProvidesOpCommunicationDataStoreFactory(module, unsafeOkHttpClientProvider, safeOkHttpClientProvider, originalHostProvider, appVersionProvider);
  }

  public static OpApiDataStore<OpCommunicationApi> providesOpCommunicationDataStore(NetModule instance,
      OkHttpClient unsafeOkHttpClient, OkHttpClient safeOkHttpClient, String originalHost,
      String appVersion) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. Injection
    // fails here instead of a null reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesOpCommunicationDataStore(unsafeOkHttpClient, safeOkHttpClient, originalHost, appVersion));
  }
}
