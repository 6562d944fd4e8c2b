/*
 * Lets dagger-android supply dependencies to SpecialOfferDialogFragment by putting this module's
 * subcomponent factory into a class-keyed map of injector factories.
 */
package com.telvovel.mobileapp.catalog.product.detail.di;

import com.telvovel.mobileapp.catalog.product.detail.fragment.rad.SpecialOfferDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductDetailsModule_BindSpecialOfferDialogFragment.SpecialOfferDialogFragmentSubcomponent.class)
public abstract class ProductDetailsModule_BindSpecialOfferDialogFragment {
    /**
     * The module is never instantiated, only read for its binding declarations.
     */
    private ProductDetailsModule_BindSpecialOfferDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SpecialOfferDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SpecialOfferDialogFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface SpecialOfferDialogFragmentSubcomponent extends AndroidInjector<SpecialOfferDialogFragment> {
        /**
         * Implemented by Dagger; create receives the dialog instance and returns the subcomponent
         * that fills its injected members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SpecialOfferDialogFragment> {
        }
    }
}
