/*
 * Supplies a FuelManager by handing a HostnameVerifier, an SSLSocketFactory and the app version
 * string to NetModule.providesFuelManager. The module and the three providers are fixed at
 * construction. Each get() fetches fresh values from the providers and routes them through the
 * static providesFuelManager, which throws if the module returns null. The factory caches nothing
 * itself.
 */
package com.telvovel.opcart.android.base.di.module;

import com.github.kittinunf.fuel.core.FuelManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public final class NetModule_ProvidesFuelManagerFactory implements Factory<FuelManager> {
  private final NetModule module;

  private final Provider<HostnameVerifier> hostnameVerifierProvider;

  private final Provider<SSLSocketFactory> socketFactoryProvider;

  private final Provider<String> appVersionProvider;

  public NetModule_ProvidesFuelManagerFactory(
      NetModule module,
      Provider<HostnameVerifier> hostnameVerifierProvider,
      Provider<SSLSocketFactory> socketFactoryProvider,
      Provider<String> appVersionProvider) {
    this.module = module;
    this.hostnameVerifierProvider = hostnameVerifierProvider;
    this.socketFactoryProvider = socketFactoryProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public FuelManager get() {
    // Arguments are evaluated left to right: first the hostname verifier, then the socket factory,
    // then the app version. A failure in one of them prevents the later lookups and the module
    // call.
    return providesFuelManager(module, hostnameVerifierProvider.get(), socketFactoryProvider.get(), appVersionProvider.get());
  }

  public static NetModule_ProvidesFuelManagerFactory create(NetModule module,
      Provider<HostnameVerifier> hostnameVerifierProvider,
      Provider<SSLSocketFactory> socketFactoryProvider, Provider<String> appVersionProvider) {
    return new NetModule_ProvidesFuelManagerFactory(module, hostnameVerifierProvider, socketFactoryProvider, appVersionProvider);
  }

  public static FuelManager providesFuelManager(NetModule instance,
      HostnameVerifier hostnameVerifier, SSLSocketFactory socketFactory, String appVersion) {
    // checkNotNullFromProvides turns a null FuelManager from the module into a
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesFuelManager(hostnameVerifier, socketFactory, appVersion));
  }
}
