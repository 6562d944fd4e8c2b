/*
 * Wires ForgotPasswordDialogKt into Dagger's Android injection through a child subcomponent built
 * from ForgotPasswordModuleKt.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.authorization.forgot.di.ForgotPasswordModuleKt;
import com.telvovel.mobileapp.authorization.forgot.dialog.ForgotPasswordDialogKt;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogBuilder_BindForgotPasswordDialogKt.ForgotPasswordDialogKtSubcomponent.class)
public abstract class DialogBuilder_BindForgotPasswordDialogKt {
  private DialogBuilder_BindForgotPasswordDialogKt() {}

  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordDialogKt.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordDialogKtSubcomponent.Factory factory);

  /**
   * Dagger rejects this setup if an ancestor component carries the same scope.
   */
  @PerActivity
  @Subcomponent(modules = ForgotPasswordModuleKt.class)
  public interface ForgotPasswordDialogKtSubcomponent extends AndroidInjector<ForgotPasswordDialogKt> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordDialogKt> {}
  }
}
