/*
 * Binds WebViewDialog to a subcomponent factory in the class-keyed injector map, with
 * WebViewDialogModule supplying the dialog's injected dependencies.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.internal.di.modules.WebViewDialogModule;
import com.telvovel.mobileapp.internal.dialog.WebViewDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBuilder_BindWebViewDialog.WebViewDialogSubcomponent.class)
public abstract class DialogBuilder_BindWebViewDialog {
    private DialogBuilder_BindWebViewDialog() {}

    @Binds
    @IntoMap
    @ClassKey(WebViewDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewDialogSubcomponent.Factory builder);

    /**
     * PerActivity here scopes bindings to one subcomponent, which lives for a single injection of
     * one WebViewDialog. The parent component cannot use this same scope annotation.
     */
    @PerActivity
    @Subcomponent(modules = WebViewDialogModule.class)
    public interface WebViewDialogSubcomponent extends AndroidInjector<WebViewDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewDialog> {}

    }
}
