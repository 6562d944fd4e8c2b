/*
 * Registers InfoPageActivity with dagger.android. The abstract module binds the subcomponent's
 * Factory into the map of AndroidInjector factories under InfoPageActivity.class, and the
 * subcomponent injects the activity with InfoPageActivityModule's bindings.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.infopage.activity.InfoPageActivity;
import com.telvovel.mobileapp.infopage.di.InfoPageActivityModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindInfoPageActivity.InfoPageActivitySubcomponent.class)
public abstract class ActivityBuilder_BindInfoPageActivity {
  private ActivityBuilder_BindInfoPageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(InfoPageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InfoPageActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = InfoPageActivityModule.class)
  public interface InfoPageActivitySubcomponent extends AndroidInjector<InfoPageActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InfoPageActivity> {}
  }
}
