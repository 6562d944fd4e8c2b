/*
 * Lets ReportDamageDialog be injected from the class-keyed injector map by binding its
 * subcomponent factory, whose subcomponent installs ReportDamageDialogModule.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.account.orders.di.ReportDamageDialogModule;
import com.telvovel.mobileapp.account.orders.dialog.ReportDamageDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBuilder_BindReportDamageDialog.ReportDamageDialogSubcomponent.class)
public abstract class DialogBuilder_BindReportDamageDialog {
    private DialogBuilder_BindReportDamageDialog() {
    }

    @Binds
    @IntoMap
    @ClassKey(ReportDamageDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportDamageDialogSubcomponent.Factory builder);

    /**
     * Each factory call creates a new subcomponent, so bindings scoped with PerActivity are shared
     * only within one dialog injection. An ancestor component must not carry the same scope.
     */
    @PerActivity
    @Subcomponent(modules = ReportDamageDialogModule.class)
    public interface ReportDamageDialogSubcomponent extends AndroidInjector<ReportDamageDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportDamageDialog> {
        }
    }
}
