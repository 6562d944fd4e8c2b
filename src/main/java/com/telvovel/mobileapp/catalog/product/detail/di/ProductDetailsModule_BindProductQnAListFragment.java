/*
 * Lets dagger-android inject ProductQnAListFragment by mapping that class to the factory of the
 * subcomponent declared here.
 */
package com.telvovel.mobileapp.catalog.product.detail.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.qna.ProductQnAListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductDetailsModule_BindProductQnAListFragment.ProductQnAListFragmentSubcomponent.class)
public abstract class ProductDetailsModule_BindProductQnAListFragment {
    private ProductDetailsModule_BindProductQnAListFragment() {
    }

    /**
     * Binds needs a parameter type assignable to the return type, which holds because the nested
     * Factory extends AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ProductQnAListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductQnAListFragmentSubcomponent.Factory factory);

    /**
     * Being listed in the module's subcomponents attribute makes this a child of the installing
     * component, so it can use the parent's bindings.
     */
    @Subcomponent
    public interface ProductQnAListFragmentSubcomponent extends AndroidInjector<ProductQnAListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductQnAListFragment> {
        }
    }
}
