/*
 * Exposes NetModule.providesX509TrustManager as a Dagger Factory of X509TrustManager with no
 * inputs. Both get and the static helper call the module on each use.
 */
package com.telvovel.opcart.android.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.X509TrustManager;

public final class NetModule_ProvidesX509TrustManagerFactory implements Factory<X509TrustManager> {
  private final NetModule module;

  public NetModule_ProvidesX509TrustManagerFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public X509TrustManager get() {
    return providesX509TrustManager(module);
  }

  public static NetModule_ProvidesX509TrustManagerFactory create(NetModule module) {
    return new NetModule_ProvidesX509TrustManagerFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null instead of a trust manager.
   */
  public static X509TrustManager providesX509TrustManager(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesX509TrustManager());
  }
}
