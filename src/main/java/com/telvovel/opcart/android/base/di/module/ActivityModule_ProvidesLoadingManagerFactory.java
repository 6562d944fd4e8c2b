/*
 * Wraps the activity module's loading-manager method in a Factory. get obtains a
 * LoadingManagerImpl from the provider, passes it to the module and returns it as the
 * LoadingManager interface. The static helper performs the same step for a given module and
 * implementation.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.impl.LoadingManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesLoadingManagerFactory implements Factory<LoadingManager> {
  private final ActivityModule module;

  private final Provider<LoadingManagerImpl> loadingManagerProvider;

  public ActivityModule_ProvidesLoadingManagerFactory(ActivityModule module,
      Provider<LoadingManagerImpl> loadingManagerProvider) {
    this.module = module;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  /**
   * The provider is queried on every call, so separate calls may get separate instances.
   */
  @Override
  public LoadingManager get() {
    return providesLoadingManager(module, loadingManagerProvider.get());
  }

  public static ActivityModule_ProvidesLoadingManagerFactory create(ActivityModule module,
      Provider<LoadingManagerImpl> loadingManagerProvider) {
    return new ActivityModule_ProvidesLoadingManagerFactory(module, loadingManagerProvider);
  }

  /**
   * Throws a NullPointerException if the module method yields null.
   */
  public static LoadingManager providesLoadingManager(ActivityModule instance,
      LoadingManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoadingManager(impl));
  }
}
