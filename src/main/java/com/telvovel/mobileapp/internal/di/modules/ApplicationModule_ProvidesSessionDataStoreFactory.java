/*
 * Builds an OpSessionDataStore from a Context, an Encryption instance and two strings, a base API
 * URL and an API version. All four are passed to ApplicationModule.providesSessionDataStore. Every
 * provider is resolved on each get(), in constructor order. The session-backed API factories
 * consume an OpSessionDataStore of this type.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.encrypt.Encryption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSessionDataStoreFactory implements Factory<OpSessionDataStore> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Encryption> encryptionProvider;

  /**
   * This field and apiVersionProvider share the type Provider<String>, so only their position in
   * the constructor tells them apart.
   */
  private final Provider<String> baseApiUrlProvider;

  private final Provider<String> apiVersionProvider;

  public ApplicationModule_ProvidesSessionDataStoreFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<Encryption> encryptionProvider, Provider<String> baseApiUrlProvider, Provider<String> apiVersionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.encryptionProvider = encryptionProvider;
    this.baseApiUrlProvider = baseApiUrlProvider;
    // Swapping the two string providers at the call to create or the constructor still compiles.
    // The module would then receive the base URL as the version and the version as the URL.
    this.apiVersionProvider = apiVersionProvider;
  }

  @Override
  public OpSessionDataStore get() {
    // Resolves context, encryption, base URL and version in that order, and calls the module with
    // them in that same order.
    return providesSessionDataStore(module, contextProvider.get(), encryptionProvider.get(), baseApiUrlProvider.get(), apiVersionProvider.get());
  }

  public static ApplicationModule_ProvidesSessionDataStoreFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<Encryption> encryptionProvider, Provider<String> baseApiUrlProvider, Provider<String> apiVersionProvider) {
    return new ApplicationModule_ProvidesSessionDataStoreFactory(module, contextProvider, encryptionProvider, baseApiUrlProvider, apiVersionProvider);
  }

  public static OpSessionDataStore providesSessionDataStore(ApplicationModule instance, Context context, Encryption encryption, String baseApiUrl, String apiVersion) {
    // A null OpSessionDataStore from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSessionDataStore(context, encryption, baseApiUrl, apiVersion));
  }
}
