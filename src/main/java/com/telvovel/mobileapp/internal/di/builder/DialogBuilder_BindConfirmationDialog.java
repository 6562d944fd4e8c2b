/*
 * Holds the injector wiring for ConfirmationDialog. It pairs the dialog's class key with a
 * subcomponent that installs ConfirmationDialogModule under @PerActivity scope.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.internal.di.modules.ConfirmationDialogModule;
import com.telvovel.mobileapp.internal.dialog.ConfirmationDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of {@link DialogBuilder#bindConfirmationDialog()}.
 */
@Module(subcomponents = DialogBuilder_BindConfirmationDialog.ConfirmationDialogSubcomponent.class)
public abstract class DialogBuilder_BindConfirmationDialog {
  private DialogBuilder_BindConfirmationDialog() {}

  /**
   * The parameter name builder plays no part in the binding; only its type, the subcomponent's
   * Factory, decides what goes into the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmationDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmationDialogSubcomponent.Factory builder);

  /**
   * Scoped objects live for one subcomponent, and a new subcomponent is built at each injection.
   */
  @PerActivity
  @Subcomponent(modules = ConfirmationDialogModule.class)
  public interface ConfirmationDialogSubcomponent extends AndroidInjector<ConfirmationDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmationDialog> {}
  }
}
