/*
 * Dagger factory that builds a ProductsController from a context provider and a PicturesManager
 * provider.
 */
package com.app.telvovel.adapters;

import android.content.Context;

import com.telvovel.opcart.android.base.manager.PicturesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsController_Factory implements Factory<ProductsController> {
  private final Provider<Context> contextProvider;

  private final Provider<PicturesManager> managerProvider;

  public ProductsController_Factory(Provider<Context> contextProvider,
      Provider<PicturesManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  /**
   * Asks both providers on every call and returns a new controller, so nothing is cached here.
   */
  @Override
  public ProductsController get() {
    return newInstance(contextProvider.get(), managerProvider.get());
  }

  public static ProductsController_Factory create(Provider<Context> contextProvider,
      Provider<PicturesManager> managerProvider) {
    return new ProductsController_Factory(contextProvider, managerProvider);
  }

  /**
   * Builds a controller directly from values that are already resolved, without going through the
   * providers.
   */
  public static ProductsController newInstance(Context context, PicturesManager picturesManager) {
    return new ProductsController(context, picturesManager);
  }
}
