/*
 * Exposes the activity module's loading delegate as a Factory that needs no other dependencies;
 * get reads the delegate the module captured from its context.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.android.base.manager.LoadingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesLoadingDelegateFactory implements Factory<LoadingManager.LoadingDelegate> {
  private final ActivityModule module;

  public ActivityModule_ProvidesLoadingDelegateFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LoadingManager.LoadingDelegate get() {
    return providesLoadingDelegate(module);
  }

  public static ActivityModule_ProvidesLoadingDelegateFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesLoadingDelegateFactory(module);
  }

  /**
   * If the module's context does not implement LoadingDelegate, this throws a NullPointerException
   * rather than returning null.
   */
  public static LoadingManager.LoadingDelegate providesLoadingDelegate(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoadingDelegate());
  }
}
