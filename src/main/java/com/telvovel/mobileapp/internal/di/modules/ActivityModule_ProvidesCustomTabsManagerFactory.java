/*
 * Builds CustomTabsManager by taking a Context from its provider and passing it to
 * ActivityModule.providesCustomTabsManager. Each get() asks for the Context again.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.telvovel.mobileapp.internal.web.CustomTabsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesCustomTabsManagerFactory implements Factory<CustomTabsManager> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvidesCustomTabsManagerFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomTabsManager get() {
    return providesCustomTabsManager(module, contextProvider.get());
  }

  public static ActivityModule_ProvidesCustomTabsManagerFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvidesCustomTabsManagerFactory(module, contextProvider);
  }

  public static CustomTabsManager providesCustomTabsManager(ActivityModule instance,
      Context context) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomTabsManager(context));
  }
}
