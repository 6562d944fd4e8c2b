/*
 * Maps ErrorDialog to a factory for a subcomponent over ErrorDialogModule, so that injecting an
 * ErrorDialog builds that subcomponent and fills the dialog's members.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.internal.di.modules.ErrorDialogModule;
import com.telvovel.mobileapp.internal.dialog.ErrorDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of {@link DialogBuilder#bindErrorDialog()}.
 */
@Module(subcomponents = DialogBuilder_BindErrorDialog.ErrorDialogSubcomponent.class)
public abstract class DialogBuilder_BindErrorDialog {
  private DialogBuilder_BindErrorDialog() {}

  /**
   * Another module in the same component that also bound ErrorDialog.class would clash with this
   * key and fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ErrorDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ErrorDialogSubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = ErrorDialogModule.class)
  public interface ErrorDialogSubcomponent extends AndroidInjector<ErrorDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ErrorDialog> {}
  }
}
