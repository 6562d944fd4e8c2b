/*
 * Exposes DialogModule.providesContext, which yields the module's ProgressDialogFragment, as a
 * Factory. get goes through the static providesContext, which throws with a fixed message if the
 * module returns null. That happens when the module was built with a null fragment.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogModule_ProvidesContextFactory implements Factory<ProgressDialogFragment> {
  private final DialogModule module;

  public DialogModule_ProvidesContextFactory(DialogModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialogFragment get() {
    return providesContext(module);
  }

  public static DialogModule_ProvidesContextFactory create(DialogModule module) {
    return new DialogModule_ProvidesContextFactory(module);
  }

  public static ProgressDialogFragment providesContext(DialogModule module) {
    return Preconditions.checkNotNull(
        module.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
