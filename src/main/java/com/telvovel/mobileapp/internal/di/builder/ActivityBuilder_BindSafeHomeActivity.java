/*
 * Registers SafeHomeActivity with dagger.android. @Binds places the subcomponent's Factory in the
 * AndroidInjector.Factory map under SafeHomeActivity.class. The subcomponent installs
 * SafeHomeModule, whose Companion provides PicturesManager and TelvovelSession through the
 * factories above.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.home.activity.SafeHomeActivity;
import com.telvovel.mobileapp.home.di.SafeHomeModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindSafeHomeActivity.SafeHomeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSafeHomeActivity {
  private ActivityBuilder_BindSafeHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SafeHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SafeHomeActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = SafeHomeModule.class)
  public interface SafeHomeActivitySubcomponent extends AndroidInjector<SafeHomeActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SafeHomeActivity> {}
  }
}
