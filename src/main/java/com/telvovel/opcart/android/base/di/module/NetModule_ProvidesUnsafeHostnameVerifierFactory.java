/*
 * Wraps NetModule.providesUnsafeHostnameVerifier as a Dagger Factory of HostnameVerifier. The
 * factory holds no cached value, so every get calls the module again through the static helper.
 */
package com.telvovel.opcart.android.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.HostnameVerifier;

public final class NetModule_ProvidesUnsafeHostnameVerifierFactory implements Factory<HostnameVerifier> {
  private final NetModule module;

  public NetModule_ProvidesUnsafeHostnameVerifierFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public HostnameVerifier get() {
    return providesUnsafeHostnameVerifier(module);
  }

  public static NetModule_ProvidesUnsafeHostnameVerifierFactory create(NetModule module) {
    return new NetModule_ProvidesUnsafeHostnameVerifierFactory(module);
  }

  /**
   * A null from the module is rejected here with a NullPointerException instead of being handed to
   * dependents.
   */
  public static HostnameVerifier providesUnsafeHostnameVerifier(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUnsafeHostnameVerifier());
  }
}
