/*
 * Supplies ProductsController instances to the Dagger graph by forwarding a Context and a
 * PicturesManager from their providers to CheckoutModule.providesProductsController. The graph
 * builds one factory through create, which holds the two providers. get pulls both values and
 * calls the static providesProductsController, which delegates to the module and checks the result
 * for null. The static method can also be called directly with values already resolved.
 */
package com.telvovel.mobileapp.checkout.di;

import android.content.Context;

import com.app.telvovel.adapters.ProductsController;
import com.telvovel.opcart.android.base.manager.PicturesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ProductsController} instances.
 */
public final class CheckoutModule_ProvidesProductsControllerFactory implements Factory<ProductsController> {

    /**
     * Providers are read on each get(), not in the constructor, so dependencies resolve lazily and
     * every call builds a new controller unless the module method caches.
     */
    private final Provider<Context> contextProvider;
    private final Provider<PicturesManager> picturesManagerProvider;

    public CheckoutModule_ProvidesProductsControllerFactory(Provider<Context> contextProvider,
            Provider<PicturesManager> picturesManagerProvider) {
        this.contextProvider = contextProvider;
        this.picturesManagerProvider = picturesManagerProvider;
    }

    /**
     * No scoping here: each call forwards fresh provider values to the module method and returns
     * whatever it creates.
     */
    @Override
    public ProductsController get() {
        return providesProductsController(contextProvider.get(), picturesManagerProvider.get());
    }

    /**
     * Creates a new factory instance to pass dependencies for a {@link ProductsController}.
     *
     * @param contextProvider         a {@link Provider} of {@link Context}.
     * @param picturesManagerProvider a {@link Provider} of {@link PicturesManager}.
     * @return a {@link CheckoutModule_ProvidesProductsControllerFactory} instance.
     */
    public static CheckoutModule_ProvidesProductsControllerFactory create(Provider<Context> contextProvider,
            Provider<PicturesManager> picturesManagerProvider) {
        return new CheckoutModule_ProvidesProductsControllerFactory(contextProvider, picturesManagerProvider);
    }

    /**
     * Provides a {@link ProductsController} instance from {@link CheckoutModule}.
     *
     * @param context         a {@link Context}.
     * @param picturesManager a {@link PicturesManager}.
     * @return a {@link ProductsController} instance.
     */
    public static ProductsController providesProductsController(Context context, PicturesManager picturesManager) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // because the binding is not @Nullable. Otherwise the same instance is returned unchanged.
        return Preconditions.checkNotNullFromProvides(
                CheckoutModule.providesProductsController(context, picturesManager));
    }
}
