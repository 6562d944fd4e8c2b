/*
 * Binds ShoppingCartActivity into dagger.android's injector map. The subcomponent Factory is
 * stored under ShoppingCartActivity.class, and injecting the activity builds a @PerActivity
 * subcomponent from ShoppingCartModule.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.cart.activity.ShoppingCartActivity;
import com.telvovel.mobileapp.cart.di.ShoppingCartModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindShoppingCartActivity.ShoppingCartActivitySubcomponent.class)
public abstract class ActivityBuilder_BindShoppingCartActivity {
  private ActivityBuilder_BindShoppingCartActivity() {}

  /**
   * ShoppingCartActivity and ShoppingCartActivityKt are separate keys. Each needs its own entry
   * and gets its own module, and neither entry injects the other class.
   */
  @Binds
  @IntoMap
  @ClassKey(ShoppingCartActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingCartActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = ShoppingCartModule.class)
  public interface ShoppingCartActivitySubcomponent extends AndroidInjector<ShoppingCartActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShoppingCartActivity> {}
  }
}
