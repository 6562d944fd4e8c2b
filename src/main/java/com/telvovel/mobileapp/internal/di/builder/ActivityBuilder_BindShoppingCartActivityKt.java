/*
 * Registers ShoppingCartActivityKt with dagger.android. Its subcomponent Factory is bound under
 * ShoppingCartActivityKt.class in the AndroidInjector.Factory map, and the @PerActivity
 * subcomponent takes its bindings from ShoppingCartModuleKt rather than ShoppingCartModule.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.cart.activity.ShoppingCartActivityKt;
import com.telvovel.mobileapp.cart.di.ShoppingCartModuleKt;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindShoppingCartActivityKt.ShoppingCartActivityKtSubcomponent.class)
public abstract class ActivityBuilder_BindShoppingCartActivityKt {
  private ActivityBuilder_BindShoppingCartActivityKt() {}

  @Binds
  @IntoMap
  @ClassKey(ShoppingCartActivityKt.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShoppingCartActivityKtSubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = ShoppingCartModuleKt.class)
  public interface ShoppingCartActivityKtSubcomponent extends AndroidInjector<ShoppingCartActivityKt> {
    /**
     * The factory's create() receives the ShoppingCartActivityKt being injected and returns the
     * injector that fills its injected members from ShoppingCartModuleKt and the parent graph.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShoppingCartActivityKt> {}
  }
}
