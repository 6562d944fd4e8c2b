/*
 * Adds PreferencesActivity to dagger.android's injector map. @Binds stores the subcomponent
 * Factory under PreferencesActivity.class. When the activity is injected, the factory creates a
 * subcomponent whose graph comes from PreferencesModule.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.account.communication.preferences.activity.PreferencesActivity;
import com.telvovel.mobileapp.account.communication.preferences.di.PreferencesModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindPreferencesActivity.PreferencesActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPreferencesActivity {
  private ActivityBuilder_BindPreferencesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PreferencesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreferencesActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = PreferencesModule.class)
  public interface PreferencesActivitySubcomponent extends AndroidInjector<PreferencesActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PreferencesActivity> {}
  }
}
