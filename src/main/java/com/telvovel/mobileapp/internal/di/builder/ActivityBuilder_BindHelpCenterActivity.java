/*
 * Declares the HelpCenterActivity subcomponent, which installs HelpCenterActivityModule, and adds
 * its factory to the injector map keyed by HelpCenterActivity's class. Injecting that activity
 * finds this entry and builds a per-activity subcomponent to fill its fields.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.helpcenter.activity.HelpCenterActivity;
import com.telvovel.mobileapp.helpcenter.di.HelpCenterActivityModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindHelpCenterActivity.HelpCenterActivitySubcomponent.class)
public abstract class ActivityBuilder_BindHelpCenterActivity {
  private ActivityBuilder_BindHelpCenterActivity() {}

  /**
   * The subcomponent's Factory is the value bound here, so the map hands out this factory whenever
   * a HelpCenterActivity requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(HelpCenterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HelpCenterActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = HelpCenterActivityModule.class)
  public interface HelpCenterActivitySubcomponent extends AndroidInjector<HelpCenterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpCenterActivity> {}
  }
}
