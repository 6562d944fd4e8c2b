/*
 * Wraps the activity module's pictures-manager method in a Factory. get fetches an implementation
 * from the provider, passes it through the module and returns it as the interface type. The static
 * helper can be called directly with a module and an implementation.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.impl.PicturesManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePicturesManagerFactory implements Factory<PicturesManager> {
  private final ActivityModule module;

  private final Provider<PicturesManagerImpl> picturesManagerProvider;

  public ActivityModule_ProvidePicturesManagerFactory(ActivityModule module,
      Provider<PicturesManagerImpl> picturesManagerProvider) {
    this.module = module;
    this.picturesManagerProvider = picturesManagerProvider;
  }

  /**
   * Each call fetches from the provider again, so sharing depends on that provider.
   */
  @Override
  public PicturesManager get() {
    return providePicturesManager(module, picturesManagerProvider.get());
  }

  public static ActivityModule_ProvidePicturesManagerFactory create(ActivityModule module,
      Provider<PicturesManagerImpl> picturesManagerProvider) {
    return new ActivityModule_ProvidePicturesManagerFactory(module, picturesManagerProvider);
  }

  /**
   * A null result from the module method causes a NullPointerException here instead of a null
   * injection.
   */
  public static PicturesManager providePicturesManager(ActivityModule instance,
      PicturesManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providePicturesManager(impl));
  }
}
