/*
 * Hands out the ThreadFactory that ApplicationModule.threadFactory returns, needing nothing but
 * the module instance. Both get and the static threadFactory reach that same call.
 */
package com.telvovel.mobileapp.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ThreadFactory;

public final class ApplicationModule_ThreadFactoryFactory implements Factory<ThreadFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ThreadFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ThreadFactory get() {
    return threadFactory(module);
  }

  public static ApplicationModule_ThreadFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ThreadFactoryFactory(module);
  }

  public static ThreadFactory threadFactory(ApplicationModule instance) {
    // The module method is invoked on each call, and a null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.threadFactory());
  }
}
