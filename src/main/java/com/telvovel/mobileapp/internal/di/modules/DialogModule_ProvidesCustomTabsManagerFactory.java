/*
 * Builds a CustomTabsManager from a Context for Dagger: get() reads the Context from
 * contextProvider, calls the static DialogModule.providesCustomTabsManager with it, and returns
 * the null-checked result.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.telvovel.mobileapp.internal.web.CustomTabsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvidesCustomTabsManagerFactory implements Factory<CustomTabsManager> {
  /**
   * Stored rather than resolved in the constructor, so the Context is only requested when a
   * CustomTabsManager is asked for through get().
   */
  private final Provider<Context> contextProvider;

  public DialogModule_ProvidesCustomTabsManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomTabsManager get() {
    return providesCustomTabsManager(contextProvider.get());
  }

  public static DialogModule_ProvidesCustomTabsManagerFactory create(
      Provider<Context> contextProvider) {
    return new DialogModule_ProvidesCustomTabsManagerFactory(contextProvider);
  }

  public static CustomTabsManager providesCustomTabsManager(Context context) {
    return Preconditions.checkNotNullFromProvides(DialogModule.providesCustomTabsManager(context));
  }
}
