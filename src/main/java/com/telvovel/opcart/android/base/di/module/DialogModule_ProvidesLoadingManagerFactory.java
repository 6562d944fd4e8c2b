/*
 * Adapts DialogModule.providesLoadingManager to a Factory of LoadingManager. get takes a
 * LoadingManagerImpl from the held Provider and passes it, with the module, to the static
 * providesLoadingManager. That method returns the module's result, or throws if that result is
 * null.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.impl.LoadingManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvidesLoadingManagerFactory implements Factory<LoadingManager> {
  private final DialogModule module;

  private final Provider<LoadingManagerImpl> loadingManagerProvider;

  public DialogModule_ProvidesLoadingManagerFactory(DialogModule module,
      Provider<LoadingManagerImpl> loadingManagerProvider) {
    this.module = module;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public LoadingManager get() {
    // Each get sends a new request to the provider. There is one manager per DialogScope only
    // where the component wraps this factory in a scoping provider.
    return providesLoadingManager(module, loadingManagerProvider.get());
  }

  public static DialogModule_ProvidesLoadingManagerFactory create(DialogModule module,
      Provider<LoadingManagerImpl> loadingManagerProvider) {
    return new DialogModule_ProvidesLoadingManagerFactory(module, loadingManagerProvider);
  }

  public static LoadingManager providesLoadingManager(DialogModule module,
      LoadingManagerImpl loadingManager) {
    return Preconditions.checkNotNull(
        module.providesLoadingManager(loadingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
