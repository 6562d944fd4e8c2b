/*
 * Registers an injector for ProductQnAEmptyListFragment: the module declares a child subcomponent
 * and maps the fragment's class to that subcomponent's factory.
 */
package com.telvovel.mobileapp.catalog.product.detail.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.qna.ProductQnAEmptyListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductDetailsModule_BindProductQnAEmptyListFragment.ProductQnAEmptyListFragmentSubcomponent.class)
public abstract class ProductDetailsModule_BindProductQnAEmptyListFragment {
    /**
     * The private constructor blocks instantiation; Dagger only reads the annotations of this
     * abstract module.
     */
    private ProductDetailsModule_BindProductQnAEmptyListFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProductQnAEmptyListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductQnAEmptyListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ProductQnAEmptyListFragmentSubcomponent extends AndroidInjector<ProductQnAEmptyListFragment> {
        /**
         * The factory's create method takes the fragment instance and returns the subcomponent
         * that injects its members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductQnAEmptyListFragment> {
        }
    }
}
