/*
 * Supplies a LoadingManager backed by an OpDialogFragment: get() fetches the fragment from
 * loadingDelegateProvider and passes it to the static DialogModule.providesLoadingManager, whose
 * result is null-checked.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.android.base.manager.LoadingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvidesLoadingManagerFactory implements Factory<LoadingManager> {
  /**
   * The OpDialogFragment held here is the object given to the module as the loading delegate,
   * whereas FragmentModule derives its delegate from the activity Context.
   */
  private final Provider<OpDialogFragment> loadingDelegateProvider;

  public DialogModule_ProvidesLoadingManagerFactory(
      Provider<OpDialogFragment> loadingDelegateProvider) {
    this.loadingDelegateProvider = loadingDelegateProvider;
  }

  @Override
  public LoadingManager get() {
    return providesLoadingManager(loadingDelegateProvider.get());
  }

  public static DialogModule_ProvidesLoadingManagerFactory create(
      Provider<OpDialogFragment> loadingDelegateProvider) {
    return new DialogModule_ProvidesLoadingManagerFactory(loadingDelegateProvider);
  }

  public static LoadingManager providesLoadingManager(OpDialogFragment loadingDelegate) {
    return Preconditions.checkNotNullFromProvides(DialogModule.providesLoadingManager(loadingDelegate));
  }
}
