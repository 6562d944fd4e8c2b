/*
 * Provides a CustomTabsManager to Dagger by passing the Context from its only provider to
 * SafeHomeModule.Companion.providesCustomTabsManager. Each get() reads the context and calls the
 * companion method again. A null manager makes checkNotNullFromProvides throw NullPointerException
 * instead of being injected.
 */
package com.telvovel.mobileapp.home.di;

import android.content.Context;

import com.telvovel.mobileapp.internal.web.CustomTabsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafeHomeModule_Companion_ProvidesCustomTabsManagerFactory implements Factory<CustomTabsManager> {
  private final Provider<Context> contextProvider;

  public SafeHomeModule_Companion_ProvidesCustomTabsManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomTabsManager get() {
    return providesCustomTabsManager(contextProvider.get());
  }

  public static SafeHomeModule_Companion_ProvidesCustomTabsManagerFactory create(
      Provider<Context> contextProvider) {
    return new SafeHomeModule_Companion_ProvidesCustomTabsManagerFactory(contextProvider);
  }

  /**
   * Can be used directly with a Context when no provider is at hand.
   */
  public static CustomTabsManager providesCustomTabsManager(Context context) {
    return Preconditions.checkNotNullFromProvides(SafeHomeModule.Companion.providesCustomTabsManager(context));
  }
}
