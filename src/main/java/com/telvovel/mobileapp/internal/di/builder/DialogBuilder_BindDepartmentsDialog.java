/*
 * Supplies the injector for DepartmentsDialog. @Binds puts the subcomponent factory into the
 * class-keyed map, and the @PerActivity subcomponent installs DepartmentsDialogModule.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.catalog.departments.di.DepartmentsDialogModule;
import com.telvovel.mobileapp.catalog.departments.dialog.DepartmentsDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of {@link DialogBuilder#bindDepartmentsDialog()}.
 */
@Module(subcomponents = DialogBuilder_BindDepartmentsDialog.DepartmentsDialogSubcomponent.class)
public abstract class DialogBuilder_BindDepartmentsDialog {
  private DialogBuilder_BindDepartmentsDialog() {}

  /**
   * Lookup uses the exact runtime class, so a subclass of DepartmentsDialog would find no entry
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(DepartmentsDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepartmentsDialogSubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = DepartmentsDialogModule.class)
  public interface DepartmentsDialogSubcomponent extends AndroidInjector<DepartmentsDialog> {
    /**
     * create is called once per injection with the dialog instance, giving a fresh subcomponent
     * each time.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepartmentsDialog> {}
  }
}
