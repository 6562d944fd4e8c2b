/*
 * Connects ProductSingleVariantFragment to a child subcomponent whose factory goes into a map
 * keyed by the fragment's class, so injecting that fragment builds the subcomponent when needed.
 */
package com.telvovel.mobileapp.catalog.product.detail.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.ProductSingleVariantFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductDetailsModule_BindProductSingleVariantFragment.ProductSingleVariantFragmentSubcomponent.class)
public abstract class ProductDetailsModule_BindProductSingleVariantFragment {
    private ProductDetailsModule_BindProductSingleVariantFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProductSingleVariantFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductSingleVariantFragmentSubcomponent.Factory factory);

    /**
     * With no modules listed, the subcomponent resolves the fragment's injected fields from
     * bindings available in its parent component.
     */
    @Subcomponent
    public interface ProductSingleVariantFragmentSubcomponent extends AndroidInjector<ProductSingleVariantFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductSingleVariantFragment> {
        }
    }
}
