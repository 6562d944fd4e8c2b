/*
 * Registers an injector factory for Proposition65DialogFragment under its class key, backed by a
 * child subcomponent declared in this module.
 */
package com.telvovel.mobileapp.catalog.product.detail.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.description.Proposition65DialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductDetailsModule_BindProposition65DialogFragment.Proposition65DialogFragmentSubcomponent.class)
public abstract class ProductDetailsModule_BindProposition65DialogFragment {
    private ProductDetailsModule_BindProposition65DialogFragment() {
    }

    /**
     * Dagger reports a build-time error if two entries in the same map share this class key.
     */
    @Binds
    @IntoMap
    @ClassKey(Proposition65DialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Proposition65DialogFragmentSubcomponent.Factory factory);

    /**
     * Each created subcomponent injects one dialog instance; its members receive bindings from the
     * parent graph.
     */
    @Subcomponent
    public interface Proposition65DialogFragmentSubcomponent extends AndroidInjector<Proposition65DialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Proposition65DialogFragment> {
        }
    }
}
