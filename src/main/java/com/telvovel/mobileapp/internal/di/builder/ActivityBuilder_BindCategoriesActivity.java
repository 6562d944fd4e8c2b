/*
 * Declares the CategoriesActivity subcomponent, which installs CategoriesModule, and adds its
 * factory to the injector map keyed by CategoriesActivity's class. Injecting that activity looks
 * up this factory and builds a subcomponent that fills the activity's fields.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.catalog.categories.activity.CategoriesActivity;
import com.telvovel.mobileapp.catalog.categories.di.CategoriesModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindCategoriesActivity.CategoriesActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCategoriesActivity {
  private ActivityBuilder_BindCategoriesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CategoriesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoriesActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = CategoriesModule.class)
  public interface CategoriesActivitySubcomponent extends AndroidInjector<CategoriesActivity> {
    /**
     * The factory's create takes the CategoriesActivity itself, which the subcomponent binds as an
     * instance that its modules can inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoriesActivity> {}
  }
}
