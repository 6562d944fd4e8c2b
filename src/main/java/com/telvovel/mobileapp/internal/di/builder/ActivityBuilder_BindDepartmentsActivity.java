/*
 * Declares the DepartmentsActivity subcomponent, which installs DepartmentsModule, and puts its
 * factory into the injector map under DepartmentsActivity's class. Injection looks up this
 * factory, creates a subcomponent for the instance and fills its fields.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.catalog.departments.activity.DepartmentsActivity;
import com.telvovel.mobileapp.catalog.departments.di.DepartmentsModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindDepartmentsActivity.DepartmentsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDepartmentsActivity {
  private ActivityBuilder_BindDepartmentsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DepartmentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DepartmentsActivitySubcomponent.Factory builder);

  /**
   * Bindings from DepartmentsModule that use PerActivity are shared only within one
   * DepartmentsActivity instance, since each injection builds a new subcomponent.
   */
  @PerActivity
  @Subcomponent(modules = DepartmentsModule.class)
  public interface DepartmentsActivitySubcomponent extends AndroidInjector<DepartmentsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepartmentsActivity> {}
  }
}
