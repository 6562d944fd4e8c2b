/*
 * Supplies an OkHttp Cache by passing a Context from the injected provider to
 * NetModule.providesOkClientCache. Each get() fetches the Context anew and runs the module method
 * again, since the factory stores no result.
 */
package com.telvovel.opcart.android.base.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvidesOkClientCacheFactory implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvidesOkClientCacheFactory(
      NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The Context is read from the provider at call time, not captured when the factory is built.
    return providesOkClientCache(module, contextProvider.get());
  }

  public static NetModule_ProvidesOkClientCacheFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvidesOkClientCacheFactory(module, contextProvider);
  }

  public static Cache providesOkClientCache(NetModule instance, Context context) {
    // If the module returns null instead of a Cache, this throws a NullPointerException rather
    // than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesOkClientCache(context));
  }
}
