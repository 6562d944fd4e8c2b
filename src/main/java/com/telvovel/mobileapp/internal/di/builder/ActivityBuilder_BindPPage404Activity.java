/*
 * Wires Page404Activity into dagger.android. The subcomponent's Factory is bound into the
 * AndroidInjector.Factory map under Page404Activity.class, and injecting that activity builds a
 * @PerActivity subcomponent from Page404Module.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.home.activity.Page404Activity;
import com.telvovel.mobileapp.home.di.Page404Module;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindPPage404Activity.Page404ActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPPage404Activity {
  private ActivityBuilder_BindPPage404Activity() {}

  @Binds
  @IntoMap
  @ClassKey(Page404Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Page404ActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = Page404Module.class)
  public interface Page404ActivitySubcomponent extends AndroidInjector<Page404Activity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<Page404Activity> {}
  }
}
