/*
 * Exposes a UrlUtilsImpl as UrlUtils. It takes the implementation from its provider, passes it
 * through FragmentModule.providesUrlUtils and returns the result under the interface type.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.android.base.util.UrlUtilsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesUrlUtilsFactory implements Factory<UrlUtils> {
    private final FragmentModule module;

    /**
     * Supplies the concrete implementation; its construction is handled by that provider's
     * binding, not here.
     */
    private final Provider<UrlUtilsImpl> urlUtilsProvider;

    public FragmentModule_ProvidesUrlUtilsFactory(FragmentModule module,
            Provider<UrlUtilsImpl> urlUtilsProvider) {
        this.module = module;
        this.urlUtilsProvider = urlUtilsProvider;
    }

    @Override
    public UrlUtils get() {
        // Each get() asks the provider again and re-runs the module method.
        return providesUrlUtils(module, urlUtilsProvider.get());
    }

    public static FragmentModule_ProvidesUrlUtilsFactory create(FragmentModule module,
            Provider<UrlUtilsImpl> urlUtilsProvider) {
        return new FragmentModule_ProvidesUrlUtilsFactory(module, urlUtilsProvider);
    }

    public static UrlUtils providesUrlUtils(FragmentModule instance, UrlUtilsImpl urlUtils) {
        // A null return from the module fails immediately with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                instance.providesUrlUtils(urlUtils));
    }
}
