/*
 * Supplies the dialog's LoadingManager.LoadingDelegate through the Factory interface. get calls
 * the static providesLoadingDialog, which asks DialogModule for the delegate and throws if it is
 * null. Because the module returns its ProgressDialogFragment, a module built with a null fragment
 * fails here on first use.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.android.base.manager.LoadingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogModule_ProvidesLoadingDialogFactory implements Factory<LoadingManager.LoadingDelegate> {
  private final DialogModule module;

  public DialogModule_ProvidesLoadingDialogFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public LoadingManager.LoadingDelegate get() {
    return providesLoadingDialog(module);
  }

  public static DialogModule_ProvidesLoadingDialogFactory create(DialogModule module) {
    return new DialogModule_ProvidesLoadingDialogFactory(module);
  }

  public static LoadingManager.LoadingDelegate providesLoadingDialog(DialogModule module) {
    return Preconditions.checkNotNull(
        module.providesLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
