/*
 * Maps ProductReviewFragment.class to the factory of a child subcomponent, so a class-keyed lookup
 * can build an injector for the review fragment.
 */
package com.telvovel.mobileapp.catalog.product.detail.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.review.ProductReviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductDetailsModule_BindProductReviewFragment.ProductReviewFragmentSubcomponent.class)
public abstract class ProductDetailsModule_BindProductReviewFragment {
    private ProductDetailsModule_BindProductReviewFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProductReviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductReviewFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent declares no modules of its own, so the fragment's dependencies come from
     * bindings of the parent component.
     */
    @Subcomponent
    public interface ProductReviewFragmentSubcomponent extends AndroidInjector<ProductReviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductReviewFragment> {
        }
    }
}
