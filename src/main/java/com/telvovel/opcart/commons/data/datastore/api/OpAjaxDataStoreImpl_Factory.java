/*
 * Dependency-injection factory for OpAjaxDataStoreImpl over a request interface type T. It holds
 * one provider for each constructor argument. get reads each provider once and hands the values to
 * newInstance, so every get returns a new data store. create is the static way to build the
 * factory, and newInstance builds a data store directly from ready values.
 */
package com.telvovel.opcart.commons.data.datastore.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OpAjaxDataStoreImpl_Factory<T> implements Factory<OpAjaxDataStoreImpl<T>> {
  private final Provider<String> originalHostProvider;

  /**
   * Supplies the Class object that Retrofit implements for T.
   */
  private final Provider<Class<T>> clazzProvider;

  private final Provider<OkHttpClient> unsafeOkHttpClientProvider;

  private final Provider<OkHttpClient> safeOkHttpClientProvider;

  private final Provider<String> appVersionProvider;

  public OpAjaxDataStoreImpl_Factory(Provider<String> originalHostProvider,
      Provider<Class<T>> clazzProvider, Provider<OkHttpClient> unsafeOkHttpClientProvider,
      Provider<OkHttpClient> safeOkHttpClientProvider, Provider<String> appVersionProvider) {
    this.originalHostProvider = originalHostProvider;
    this.clazzProvider = clazzProvider;
    this.unsafeOkHttpClientProvider = unsafeOkHttpClientProvider;
    this.safeOkHttpClientProvider = safeOkHttpClientProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public OpAjaxDataStoreImpl<T> get() {
    // Arguments must follow the constructor order. The two String providers share a type, as do
    // the two OkHttpClient providers, so swapping originalHost with appVersion, or one client with
    // the other, would still compile. It would change which client isLive picks and which version
    // header is sent.
    return newInstance(originalHostProvider.get(), clazzProvider.get(), unsafeOkHttpClientProvider.get(), safeOkHttpClientProvider.get(), appVersionProvider.get());
  }

  public static <T> OpAjaxDataStoreImpl_Factory<T> create(
      Provider<String> originalHostProvider, Provider<Class<T>> clazzProvider,
      Provider<OkHttpClient> unsafeOkHttpClientProvider,
      Provider<OkHttpClient> safeOkHttpClientProvider, Provider<String> appVersionProvider) {
    return new OpAjaxDataStoreImpl_Factory<T>(originalHostProvider, clazzProvider, unsafeOkHttpClientProvider, safeOkHttpClientProvider, appVersionProvider);
  }

  public static <T> OpAjaxDataStoreImpl<T> newInstance(String originalHost, Class<T> clazz,
      OkHttpClient unsafeOkHttpClient, OkHttpClient safeOkHttpClient, String appVersion) {
    return new OpAjaxDataStoreImpl<T>(originalHost, clazz, unsafeOkHttpClient, safeOkHttpClient, appVersion);
  }
}
