/*
 * Supplies a Google Analytics Tracker by taking a Context from its provider and calling
 * ApplicationModule.providesGATracker with it.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesGATrackerFactory implements Factory<Tracker> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesGATrackerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Tracker get() {
    // A fresh Context lookup and a fresh module call happen on each call.
    return providesGATracker(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesGATrackerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesGATrackerFactory(module, contextProvider);
  }

  /**
   * Shared by get() and outside callers; checkNotNullFromProvides turns a null Tracker from the
   * module into a NullPointerException at this point.
   */
  public static Tracker providesGATracker(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesGATracker(context));
  }
}
