/*
 * Maps FoidSuccessDialog to a factory for FoidSuccessDialogSubcomponent, whose graph comes from
 * FoidSuccessModule. The dispatching injector looks the factory up by the dialog's class and calls
 * it on each injection.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.foid.di.FoidSuccessModule;
import com.telvovel.mobileapp.foid.dialog.FoidSuccessDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogBuilder_BindFoidSuccessDialog.FoidSuccessDialogSubcomponent.class)
public abstract class DialogBuilder_BindFoidSuccessDialog {
  private DialogBuilder_BindFoidSuccessDialog() {}

  @Binds
  @IntoMap
  @ClassKey(FoidSuccessDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoidSuccessDialogSubcomponent.Factory factory);

  /**
   * Scoped bindings in FoidSuccessModule are shared only within one such subcomponent, which means
   * one dialog instance.
   */
  @PerActivity
  @Subcomponent(modules = FoidSuccessModule.class)
  public interface FoidSuccessDialogSubcomponent extends AndroidInjector<FoidSuccessDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FoidSuccessDialog> {}
  }
}
