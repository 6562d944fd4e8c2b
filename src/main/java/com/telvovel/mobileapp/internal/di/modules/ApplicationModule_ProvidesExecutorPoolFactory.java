/*
 * Yields a ThreadPoolExecutor by giving a ThreadFactory from its provider to
 * ApplicationModule.providesExecutorPool. Pool sizing and queueing are decided entirely by the
 * module method.
 */
package com.telvovel.mobileapp.internal.di.modules;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesExecutorPoolFactory implements Factory<ThreadPoolExecutor> {
  private final ApplicationModule module;

  private final Provider<ThreadFactory> threadFactoryProvider;

  public ApplicationModule_ProvidesExecutorPoolFactory(ApplicationModule module, Provider<ThreadFactory> threadFactoryProvider) {
    this.module = module;
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public ThreadPoolExecutor get() {
    // Calls the module on every get(), so this factory by itself does not guarantee a single pool.
    return providesExecutorPool(module, threadFactoryProvider.get());
  }

  public static ApplicationModule_ProvidesExecutorPoolFactory create(ApplicationModule module, Provider<ThreadFactory> threadFactoryProvider) {
    return new ApplicationModule_ProvidesExecutorPoolFactory(module, threadFactoryProvider);
  }

  public static ThreadPoolExecutor providesExecutorPool(ApplicationModule instance, ThreadFactory threadFactory) {
    // The executor must be non-null, otherwise a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesExecutorPool(threadFactory));
  }
}
