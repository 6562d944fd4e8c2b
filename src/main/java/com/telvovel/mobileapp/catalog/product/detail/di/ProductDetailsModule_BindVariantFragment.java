/*
 * Maps VariantFragment.class to the factory of a nested subcomponent so VariantFragment can be
 * member-injected through dagger-android.
 */
package com.telvovel.mobileapp.catalog.product.detail.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.variant.VariantFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductDetailsModule_BindVariantFragment.VariantFragmentSubcomponent.class)
public abstract class ProductDetailsModule_BindVariantFragment {
    private ProductDetailsModule_BindVariantFragment() {
    }

    /**
     * The wildcard return type lets factories for different fragment classes share one map value
     * type.
     */
    @Binds
    @IntoMap
    @ClassKey(VariantFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VariantFragmentSubcomponent.Factory factory);

    /**
     * Dagger creates this as a child subcomponent only because the module annotation lists it;
     * without that listing the Factory binding above has nothing to resolve to.
     */
    @Subcomponent
    public interface VariantFragmentSubcomponent extends AndroidInjector<VariantFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VariantFragment> {
        }
    }
}
