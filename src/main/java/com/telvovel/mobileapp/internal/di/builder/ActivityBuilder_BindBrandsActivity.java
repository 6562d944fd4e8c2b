/*
 * Declares the BrandsActivity subcomponent, which installs BrandsModule, and puts its factory into
 * the injector map under BrandsActivity's class. Injection creates one subcomponent per activity
 * instance.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.catalog.brands.activity.BrandsActivity;
import com.telvovel.mobileapp.catalog.brands.di.BrandsModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindBrandsActivity.BrandsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBrandsActivity {
  private ActivityBuilder_BindBrandsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BrandsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrandsActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = BrandsModule.class)
  public interface BrandsActivitySubcomponent extends AndroidInjector<BrandsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrandsActivity> {}
  }
}
