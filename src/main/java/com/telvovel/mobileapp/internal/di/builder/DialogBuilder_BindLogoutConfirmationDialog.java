/*
 * Binds the subcomponent factory for LogoutConfirmationDialog into dagger-android's class-keyed
 * map. Injecting that dialog then builds a child graph from LogoutConfirmationModule, whose parent
 * is the component installing this module.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.authorization.login.di.LogoutConfirmationModule;
import com.telvovel.mobileapp.authorization.login.dialog.LogoutConfirmationDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogBuilder_BindLogoutConfirmationDialog.LogoutConfirmationDialogSubcomponent.class)
public abstract class DialogBuilder_BindLogoutConfirmationDialog {
  private DialogBuilder_BindLogoutConfirmationDialog() {}

  @Binds
  @IntoMap
  @ClassKey(LogoutConfirmationDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LogoutConfirmationDialogSubcomponent.Factory factory);

  @PerActivity
  @Subcomponent(modules = LogoutConfirmationModule.class)
  public interface LogoutConfirmationDialogSubcomponent extends AndroidInjector<LogoutConfirmationDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LogoutConfirmationDialog> {}
  }
}
