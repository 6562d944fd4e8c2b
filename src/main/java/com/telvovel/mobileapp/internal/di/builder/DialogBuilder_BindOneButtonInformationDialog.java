/*
 * Registers OneButtonInformationDialog for dagger-android injection. The abstract @Binds method
 * publishes the subcomponent factory under the dialog's class, and the subcomponent draws its
 * bindings from OneButtonInformationDialogModule plus whatever its parent component exposes.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.account.order.history.details.di.OneButtonInformationDialogModule;
import com.telvovel.mobileapp.account.order.history.details.dialog.OneButtonInformationDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogBuilder_BindOneButtonInformationDialog.OneButtonInformationDialogSubcomponent.class)
public abstract class DialogBuilder_BindOneButtonInformationDialog {
  /**
   * Not instantiable, because Dagger reads only the annotated abstract method.
   */
  private DialogBuilder_BindOneButtonInformationDialog() {}

  @Binds
  @IntoMap
  @ClassKey(OneButtonInformationDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OneButtonInformationDialogSubcomponent.Factory factory);

  @PerActivity
  @Subcomponent(modules = OneButtonInformationDialogModule.class)
  public interface OneButtonInformationDialogSubcomponent extends AndroidInjector<OneButtonInformationDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OneButtonInformationDialog> {}
  }
}
