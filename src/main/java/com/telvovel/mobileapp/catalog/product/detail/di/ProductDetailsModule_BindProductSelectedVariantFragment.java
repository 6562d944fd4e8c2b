/*
 * Makes ProductSelectedVariantFragment injectable through dagger-android: the class key picks
 * which subcomponent factory builds the injector for a given fragment instance.
 */
package com.telvovel.mobileapp.catalog.product.detail.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductSelectedVariantFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductDetailsModule_BindProductSelectedVariantFragment.ProductSelectedVariantFragmentSubcomponent.class)
public abstract class ProductDetailsModule_BindProductSelectedVariantFragment {
    private ProductDetailsModule_BindProductSelectedVariantFragment() {
    }

    /**
     * The abstract method has no body; Dagger treats it as an alias that puts the Factory binding
     * into the class-keyed map and never calls it.
     */
    @Binds
    @IntoMap
    @ClassKey(ProductSelectedVariantFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductSelectedVariantFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ProductSelectedVariantFragmentSubcomponent extends AndroidInjector<ProductSelectedVariantFragment> {
        /**
         * The Subcomponent.Factory annotation makes Dagger implement this interface as the way to
         * create the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductSelectedVariantFragment> {
        }
    }
}
