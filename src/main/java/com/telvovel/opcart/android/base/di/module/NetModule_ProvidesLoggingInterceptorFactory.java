/*
 * Supplies an OkHttp Interceptor by calling NetModule.providesLoggingInterceptor, which takes no
 * arguments, and rejects a null result.
 */
package com.telvovel.opcart.android.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetModule_ProvidesLoggingInterceptorFactory implements Factory<Interceptor> {
  private final NetModule module;

  public NetModule_ProvidesLoggingInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return providesLoggingInterceptor(module);
  }

  public static NetModule_ProvidesLoggingInterceptorFactory create(NetModule module) {
    return new NetModule_ProvidesLoggingInterceptorFactory(module);
  }

  public static Interceptor providesLoggingInterceptor(NetModule instance) {
    // A null return from the module raises a NullPointerException here. Each call asks the module
    // again, because nothing is cached.
    return Preconditions.checkNotNullFromProvides(instance.providesLoggingInterceptor());
  }
}
