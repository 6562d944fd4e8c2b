/*
 * Registers VariantNotSelectedDialog with dagger-android: a nested subcomponent injects it, and
 * this module binds that subcomponent's factory under the dialog's class key.
 */
package com.telvovel.mobileapp.catalog.product.detail.di;

import com.telvovel.mobileapp.catalog.product.detail.dialog.VariantNotSelectedDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProductDetailsModule_BindVariantNotSelectedDialog.VariantNotSelectedDialogSubcomponent.class)
public abstract class ProductDetailsModule_BindVariantNotSelectedDialog {
    private ProductDetailsModule_BindVariantNotSelectedDialog() {
    }

    /**
     * Binding the nested Factory rather than the subcomponent itself lets each injection request
     * create a fresh subcomponent for the given dialog instance.
     */
    @Binds
    @IntoMap
    @ClassKey(VariantNotSelectedDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VariantNotSelectedDialogSubcomponent.Factory factory);

    @Subcomponent
    public interface VariantNotSelectedDialogSubcomponent extends AndroidInjector<VariantNotSelectedDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VariantNotSelectedDialog> {
        }
    }
}
