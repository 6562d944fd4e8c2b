/*
 * Hooks ProductsListActivity into dagger.android. Its subcomponent Factory becomes the map entry
 * for ProductsListActivity.class, and each injection builds a @PerActivity subcomponent from
 * ProductListModule.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.catalog.product.list.activity.ProductsListActivity;
import com.telvovel.mobileapp.catalog.product.list.di.ProductListModule;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** This module is only used in generated subcomponent implementation. */
@dagger.Module(subcomponents = ActivityBuilder_BindProductsListActivity.ProductsListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindProductsListActivity {
  private ActivityBuilder_BindProductsListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProductsListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductsListActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = ProductListModule.class)
  public interface ProductsListActivitySubcomponent extends AndroidInjector<ProductsListActivity> {
    /**
     * Dagger implements this interface, and its create() receives the activity instance being
     * injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProductsListActivity> {}
  }
}
