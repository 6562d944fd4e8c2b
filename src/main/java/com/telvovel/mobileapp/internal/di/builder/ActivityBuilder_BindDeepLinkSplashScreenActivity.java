/*
 * Declares the DeepLinkSplashScreenActivity subcomponent, which installs DeeplinkSplashModule, and
 * puts its factory into the injector map keyed by that activity's class. When the activity asks
 * for injection, the factory creates a per-activity subcomponent that fills its fields.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.splash.activity.DeepLinkSplashScreenActivity;
import com.telvovel.mobileapp.splash.di.DeeplinkSplashModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindDeepLinkSplashScreenActivity.DeepLinkSplashScreenActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDeepLinkSplashScreenActivity {
  private ActivityBuilder_BindDeepLinkSplashScreenActivity() {}

  /**
   * The wildcard value type lets one map hold factories for every activity type, while the class
   * key picks the entry for this activity.
   */
  @Binds
  @IntoMap
  @ClassKey(DeepLinkSplashScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeepLinkSplashScreenActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = DeeplinkSplashModule.class)
  public interface DeepLinkSplashScreenActivitySubcomponent
      extends AndroidInjector<DeepLinkSplashScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkSplashScreenActivity> {}
  }
}
