/*
 * Lets dagger.android inject OrderStatusActivity. The @Binds method exposes the subcomponent's
 * Factory as an AndroidInjector.Factory entry keyed by OrderStatusActivity.class, and the
 * subcomponent carries OrderStatusActivityModule under @PerActivity scope.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.orderstatus.activity.OrderStatusActivity;
import com.telvovel.mobileapp.orderstatus.di.OrderStatusActivityModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindOrderStatusActivity.OrderStatusActivitySubcomponent.class)
public abstract class ActivityBuilder_BindOrderStatusActivity {
  private ActivityBuilder_BindOrderStatusActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OrderStatusActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderStatusActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = OrderStatusActivityModule.class)
  public interface OrderStatusActivitySubcomponent extends AndroidInjector<OrderStatusActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OrderStatusActivity> {}
  }
}
