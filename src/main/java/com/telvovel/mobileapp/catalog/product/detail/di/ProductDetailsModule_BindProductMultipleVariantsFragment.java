/*
 * Adds a map entry from ProductMultipleVariantsFragment.class to a subcomponent factory, so
 * dagger-android can find that factory by the fragment's class and build an injector for it.
 */
package com.telvovel.mobileapp.catalog.product.detail.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductMultipleVariantsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductDetailsModule_BindProductMultipleVariantsFragment.ProductMultipleVariantsFragmentSubcomponent.class)
public abstract class ProductDetailsModule_BindProductMultipleVariantsFragment {
    private ProductDetailsModule_BindProductMultipleVariantsFragment() {
    }

    /**
     * IntoMap and ClassKey make this binding add one entry to the map of injector factories; a
     * second entry under the same class key in one component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ProductMultipleVariantsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductMultipleVariantsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ProductMultipleVariantsFragmentSubcomponent extends AndroidInjector<ProductMultipleVariantsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductMultipleVariantsFragment> {
        }
    }
}
