/*
 * Builds a ProductsController for Dagger by pulling a Context and a PicturesManager from their
 * providers on each get call and passing them to ProductDetailsModule.providesProductsController.
 */
package com.telvovel.mobileapp.catalog.product.detail.di;

import android.content.Context;

import com.app.telvovel.adapters.ProductsController;
import com.telvovel.opcart.android.base.manager.PicturesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailsModule_ProvidesProductsControllerFactory implements Factory<ProductsController> {
  /**
   * Providers are stored instead of values, so each get resolves them at call time and any scoping
   * is decided by the providers.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PicturesManager> picturesManagerProvider;

  public ProductDetailsModule_ProvidesProductsControllerFactory(
      Provider<Context> contextProvider, Provider<PicturesManager> picturesManagerProvider) {
    this.contextProvider = contextProvider;
    this.picturesManagerProvider = picturesManagerProvider;
  }

  @Override
  public ProductsController get() {
    return providesProductsController(contextProvider.get(), picturesManagerProvider.get());
  }

  /**
   * Only wraps the two providers; no dependency is fetched until get is called.
   */
  public static ProductDetailsModule_ProvidesProductsControllerFactory create(
      Provider<Context> contextProvider, Provider<PicturesManager> picturesManagerProvider) {
    return new ProductDetailsModule_ProvidesProductsControllerFactory(contextProvider, picturesManagerProvider);
  }

  public static ProductsController providesProductsController(Context context,
      PicturesManager picturesManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never yields null.
    return Preconditions.checkNotNullFromProvides(ProductDetailsModule.providesProductsController(context, picturesManager));
  }
}
