/*
 * Declares the injection subcomponent for InfoDialog, built from InfoDialogModule. Its factory is
 * bound into the map that dagger-android searches by the instance's class.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.internal.di.modules.InfoDialogModule;
import com.telvovel.mobileapp.internal.dialog.InfoDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DialogBuilder_BindInfoDialog.InfoDialogSubcomponent.class)
public abstract class DialogBuilder_BindInfoDialog {
  private DialogBuilder_BindInfoDialog() {}

  @Binds
  @IntoMap
  @ClassKey(InfoDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InfoDialogSubcomponent.Factory factory);

  @PerActivity
  @Subcomponent(modules = InfoDialogModule.class)
  public interface InfoDialogSubcomponent extends AndroidInjector<InfoDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InfoDialog> {}
  }
}
