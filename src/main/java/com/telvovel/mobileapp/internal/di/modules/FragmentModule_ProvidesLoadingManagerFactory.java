/*
 * Supplies a LoadingManager built by FragmentModule.providesLoadingManager from a Context that is
 * resolved on every get().
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.telvovel.opcart.android.base.manager.LoadingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesLoadingManagerFactory implements Factory<LoadingManager> {
  private final FragmentModule module;

  private final Provider<Context> contextProvider;

  public FragmentModule_ProvidesLoadingManagerFactory(FragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadingManager get() {
    // There is no caching, so two get() calls invoke the module twice; any single-instance
    // behaviour has to come from the module or a scoped wrapper.
    return providesLoadingManager(module, contextProvider.get());
  }

  public static FragmentModule_ProvidesLoadingManagerFactory create(FragmentModule module,
      Provider<Context> contextProvider) {
    return new FragmentModule_ProvidesLoadingManagerFactory(module, contextProvider);
  }

  public static LoadingManager providesLoadingManager(FragmentModule instance, Context context) {
    // A null result from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLoadingManager(context));
  }
}
