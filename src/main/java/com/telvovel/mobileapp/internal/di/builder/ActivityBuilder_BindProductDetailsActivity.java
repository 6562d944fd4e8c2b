/*
 * Registers ProductDetailsActivity for injection through dagger.android. The subcomponent Factory
 * is bound into the multibound map of AndroidInjector factories keyed by
 * ProductDetailsActivity.class, and the subcomponent installs ProductDetailsModule with
 * @PerActivity scope.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.catalog.product.detail.activity.ProductDetailsActivity;
import com.telvovel.mobileapp.catalog.product.detail.di.ProductDetailsModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindProductDetailsActivity.ProductDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindProductDetailsActivity {
  private ActivityBuilder_BindProductDetailsActivity() {}

  /**
   * Without this map entry, injecting ProductDetailsActivity through dagger.android fails at
   * runtime because no factory is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductDetailsActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = ProductDetailsModule.class)
  public interface ProductDetailsActivitySubcomponent extends AndroidInjector<ProductDetailsActivity> {
    /**
     * create() binds the activity instance itself into the subcomponent graph.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductDetailsActivity> {}
  }
}
