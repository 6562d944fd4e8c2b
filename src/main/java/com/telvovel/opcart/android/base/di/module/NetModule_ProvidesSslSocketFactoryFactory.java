/*
 * Adapts NetModule.providesSslSocketFactory to Dagger's Factory interface. The graph can get an
 * SSLSocketFactory either from an instance made by create and queried with get, or straight from
 * the static helper.
 */
package com.telvovel.opcart.android.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.SSLSocketFactory;

public final class NetModule_ProvidesSslSocketFactoryFactory implements Factory<SSLSocketFactory> {
  private final NetModule module;

  public NetModule_ProvidesSslSocketFactoryFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public SSLSocketFactory get() {
    return providesSslSocketFactory(module);
  }

  public static NetModule_ProvidesSslSocketFactoryFactory create(NetModule module) {
    return new NetModule_ProvidesSslSocketFactoryFactory(module);
  }

  /**
   * If the module method returns null, this fails with a NullPointerException rather than passing
   * null into the graph.
   */
  public static SSLSocketFactory providesSslSocketFactory(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSslSocketFactory());
  }
}
