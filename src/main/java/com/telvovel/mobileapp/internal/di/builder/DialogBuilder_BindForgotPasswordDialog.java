/*
 * Contributes ForgotPasswordDialog to the class-keyed map of injector factories. It also declares
 * the dialog's child graph, built from ForgotPasswordModule, under whichever component installs
 * this module.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.authorization.forgot.di.ForgotPasswordModule;
import com.telvovel.mobileapp.authorization.forgot.dialog.ForgotPasswordDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogBuilder_BindForgotPasswordDialog.ForgotPasswordDialogSubcomponent.class)
public abstract class DialogBuilder_BindForgotPasswordDialog {
  /**
   * Dagger only reads the abstract binding method, so no instance of this module is ever needed.
   */
  private DialogBuilder_BindForgotPasswordDialog() {}

  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordDialogSubcomponent.Factory factory);

  @PerActivity
  @Subcomponent(modules = ForgotPasswordModule.class)
  public interface ForgotPasswordDialogSubcomponent extends AndroidInjector<ForgotPasswordDialog> {
    /**
     * create(dialog) binds the dialog itself into the new graph, so ForgotPasswordModule can
     * depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordDialog> {}
  }
}
