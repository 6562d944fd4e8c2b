/*
 * Puts a factory for a per-activity subcomponent into the AndroidInjector.Factory map, keyed by
 * HomeActivityKt.class. dagger.android finds it there when that activity is injected and builds a
 * subcomponent from HomeModuleKt.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.home.activity.HomeActivityKt;
import com.telvovel.mobileapp.home.di.HomeModuleKt;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindHomeActivityKt.HomeActivityKtSubcomponent.class)
public abstract class ActivityBuilder_BindHomeActivityKt {
  private ActivityBuilder_BindHomeActivityKt() {}

  /**
   * A second binding into the same map with HomeActivityKt.class as its key would fail the Dagger
   * build as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeActivityKt.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivityKtSubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = HomeModuleKt.class)
  public interface HomeActivityKtSubcomponent extends AndroidInjector<HomeActivityKt> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomeActivityKt> {}
  }
}
