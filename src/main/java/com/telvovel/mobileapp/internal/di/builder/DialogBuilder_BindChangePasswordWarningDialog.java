/*
 * Gives ChangePasswordWarningDialog its own injector. The map entry at the dialog's class leads to
 * a subcomponent factory, and each create call builds a subcomponent over
 * ChangePasswordWarningDialogModule and injects the dialog.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.authorization.login.di.ChangePasswordWarningDialogModule;
import com.telvovel.mobileapp.authorization.login.dialog.ChangePasswordWarningDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of {@link DialogBuilder#bindChangePasswordWarningDialog()}.
 */
@Module(subcomponents = DialogBuilder_BindChangePasswordWarningDialog.ChangePasswordWarningDialogSubcomponent.class)
public abstract class DialogBuilder_BindChangePasswordWarningDialog {
  private DialogBuilder_BindChangePasswordWarningDialog() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePasswordWarningDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordWarningDialogSubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = ChangePasswordWarningDialogModule.class)
  public interface ChangePasswordWarningDialogSubcomponent extends
      AndroidInjector<ChangePasswordWarningDialog> {
    /**
     * create takes the dialog instance and makes it available as a binding inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordWarningDialog> {}
  }
}
