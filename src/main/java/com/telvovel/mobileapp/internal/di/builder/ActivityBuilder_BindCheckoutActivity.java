/*
 * Declares the CheckoutActivity subcomponent, which installs CheckoutModule and is scoped per
 * activity, and puts its factory into the injector map under CheckoutActivity's class. Each
 * injection of a CheckoutActivity creates a fresh subcomponent from that factory.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.checkout.activity.CheckoutActivity;
import com.telvovel.mobileapp.checkout.di.CheckoutModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindCheckoutActivity.CheckoutActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCheckoutActivity {
  /**
   * The class holds only abstract bindings and the nested subcomponent type, so it is never
   * instantiated.
   */
  private ActivityBuilder_BindCheckoutActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CheckoutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = CheckoutModule.class)
  public interface CheckoutActivitySubcomponent extends AndroidInjector<CheckoutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutActivity> {}
  }
}
