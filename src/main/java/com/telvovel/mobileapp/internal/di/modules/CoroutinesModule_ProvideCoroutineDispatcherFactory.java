/*
 * Hands out the dispatcher from CoroutinesModule through one shared factory instance, since the
 * factory has no state. Each get() calls the module again.
 */
package com.telvovel.mobileapp.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule_ProvideCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideCoroutineDispatcher();
  }

  public static CoroutinesModule_ProvideCoroutineDispatcherFactory create() {
    // InstanceHolder is a nested class, so the JVM creates the shared factory only when create()
    // first touches it.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideCoroutineDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideCoroutineDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoroutinesModule_ProvideCoroutineDispatcherFactory INSTANCE = new CoroutinesModule_ProvideCoroutineDispatcherFactory();
  }
}
