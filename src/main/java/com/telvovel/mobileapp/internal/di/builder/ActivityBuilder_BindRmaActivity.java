/*
 * Registers RmaActivity with dagger.android. The subcomponent Factory is bound as the
 * AndroidInjector.Factory for RmaActivity.class, and each injection creates a @PerActivity
 * subcomponent over RmaModule.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.rma.activity.RmaActivity;
import com.telvovel.mobileapp.rma.di.RmaModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindRmaActivity.RmaActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRmaActivity {
  private ActivityBuilder_BindRmaActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RmaActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RmaActivitySubcomponent.Factory builder);

  /**
   * Scoped objects from RmaModule live as long as the subcomponent created for one RmaActivity
   * injection, and are not reused by the next one.
   */
  @PerActivity
  @Subcomponent(modules = RmaModule.class)
  public interface RmaActivitySubcomponent extends AndroidInjector<RmaActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RmaActivity> {}
  }
}
