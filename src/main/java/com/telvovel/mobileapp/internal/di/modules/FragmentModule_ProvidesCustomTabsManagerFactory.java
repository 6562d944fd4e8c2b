/*
 * Supplies a CustomTabsManager to the dependency graph. It fetches a Context from its provider and
 * passes it to FragmentModule.providesCustomTabsManager. The get() method and the static helper
 * follow one path, so code that already holds a module and a Context can build the manager without
 * a Provider.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.telvovel.mobileapp.internal.web.CustomTabsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesCustomTabsManagerFactory implements Factory<CustomTabsManager> {
    private final FragmentModule module;

    private final Provider<Context> contextProvider;

    public FragmentModule_ProvidesCustomTabsManagerFactory(FragmentModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CustomTabsManager get() {
        // The Context is resolved on every call and nothing is cached here, so each get() runs the
        // module method again.
        return providesCustomTabsManager(module, contextProvider.get());
    }

    public static FragmentModule_ProvidesCustomTabsManagerFactory create(FragmentModule module,
            Provider<Context> contextProvider) {
        return new FragmentModule_ProvidesCustomTabsManagerFactory(module, contextProvider);
    }

    public static CustomTabsManager providesCustomTabsManager(FragmentModule instance,
            Context context) {
        // A null return from the module method becomes a NullPointerException here, so null never
        // reaches an injection site.
        return Preconditions.checkNotNullFromProvides(
                instance.providesCustomTabsManager(context));
    }
}
