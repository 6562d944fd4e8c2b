/*
 * Supplies ProductsController instances to Dagger. get() pulls a Context and a PicturesManager
 * from their providers and hands them to ProductListModule.providesProductsController, whose
 * result must not be null.
 */
package com.telvovel.mobileapp.catalog.product.list.di;

import android.content.Context;

import com.app.telvovel.adapters.ProductsController;
import com.telvovel.opcart.android.base.manager.PicturesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListModule_ProvidesProductsControllerFactory implements Factory<ProductsController> {
  private final Provider<Context> contextProvider;

  private final Provider<PicturesManager> picturesManagerProvider;

  public ProductListModule_ProvidesProductsControllerFactory(Provider<Context> contextProvider,
      Provider<PicturesManager> picturesManagerProvider) {
    this.contextProvider = contextProvider;
    this.picturesManagerProvider = picturesManagerProvider;
  }

  @Override
  public ProductsController get() {
    // This class keeps no instance: each get() call reads both providers again and calls the
    // module method again.
    return providesProductsController(contextProvider.get(), picturesManagerProvider.get());
  }

  /**
   * Stores the providers without calling either of them, so nothing is resolved until get() runs.
   */
  public static ProductListModule_ProvidesProductsControllerFactory create(
      Provider<Context> contextProvider, Provider<PicturesManager> picturesManagerProvider) {
    return new ProductListModule_ProvidesProductsControllerFactory(contextProvider, picturesManagerProvider);
  }

  /**
   * A static entry for callers that already hold both dependencies; checkNotNullFromProvides
   * throws a NullPointerException if the module method returns null.
   */
  public static ProductsController providesProductsController(Context context,
      PicturesManager picturesManager) {
    return Preconditions.checkNotNullFromProvides(ProductListModule.providesProductsController(context, picturesManager));
  }
}
