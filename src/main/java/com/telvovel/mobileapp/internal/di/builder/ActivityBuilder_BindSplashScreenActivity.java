/*
 * Makes SplashScreenActivity injectable via dagger.android. @Binds registers the subcomponent's
 * Factory under SplashScreenActivity.class, and the subcomponent builds the activity's graph from
 * SplashModule plus the parent component's bindings.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.splash.activity.SplashScreenActivity;
import com.telvovel.mobileapp.splash.di.SplashModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindSplashScreenActivity.SplashScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashScreenActivity {
  private ActivityBuilder_BindSplashScreenActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = SplashModule.class)
  public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {}
  }
}
