/*
 * Supplies LoadingManager by handing the Context from its provider to
 * ActivityModule.providesLoadingManager on every get().
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.telvovel.opcart.android.base.manager.LoadingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesLoadingManagerFactory implements Factory<LoadingManager> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesLoadingManagerFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadingManager get() {
    return providesLoadingManager(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesLoadingManagerFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesLoadingManagerFactory(module, contextProvider);
  }

  /**
   * Only the returned manager is checked for null; the delegate inside it may still be null when
   * the activity does not implement LoadingDelegate.
   */
  public static LoadingManager providesLoadingManager(ActivityModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoadingManager(context));
  }
}
