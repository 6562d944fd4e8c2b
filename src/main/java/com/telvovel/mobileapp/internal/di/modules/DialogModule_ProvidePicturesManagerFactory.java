/*
 * Adapts a Dagger Provider of PicturesManagerImpl into a Factory for the PicturesManager
 * interface. Each get() pulls an implementation from the provider and passes it to the static
 * DialogModule.providePicturesManager. It returns that result only after a null check.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.impl.PicturesManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvidePicturesManagerFactory implements Factory<PicturesManager> {
  private final Provider<PicturesManagerImpl> picturesManagerProvider;

  public DialogModule_ProvidePicturesManagerFactory(
      Provider<PicturesManagerImpl> picturesManagerProvider) {
    this.picturesManagerProvider = picturesManagerProvider;
  }

  @Override
  public PicturesManager get() {
    return providePicturesManager(picturesManagerProvider.get());
  }

  public static DialogModule_ProvidePicturesManagerFactory create(
      Provider<PicturesManagerImpl> picturesManagerProvider) {
    return new DialogModule_ProvidePicturesManagerFactory(picturesManagerProvider);
  }

  public static PicturesManager providePicturesManager(PicturesManagerImpl picturesManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null binding fails here rather than later at the injection site.
    return Preconditions.checkNotNullFromProvides(DialogModule.providePicturesManager(picturesManager));
  }
}
