/*
 * Registers TwoFactorSMSAuthenticationDialog, from the account settings package, with a
 * subcomponent that installs TwoFactorSMSAuthModuleKt from the login package, so the dialog's
 * injected members come from that module.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.account.settings.dialog.TwoFactorSMSAuthenticationDialog;
import com.telvovel.mobileapp.authorization.login.di.TwoFactorSMSAuthModuleKt;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBuilder_BindTwoFactorSMSAuthenticationDialog.TwoFactorSMSAuthenticationDialogSubcomponent.class)
public abstract class DialogBuilder_BindTwoFactorSMSAuthenticationDialog {
    private DialogBuilder_BindTwoFactorSMSAuthenticationDialog() {
    }

    @Binds
    @IntoMap
    @ClassKey(TwoFactorSMSAuthenticationDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TwoFactorSMSAuthenticationDialogSubcomponent.Factory builder);

    /**
     * Scoped bindings in TwoFactorSMSAuthModuleKt live as long as one subcomponent. A new
     * subcomponent is created for each injection of a dialog instance, so they are not shared
     * across dialogs.
     */
    @PerActivity
    @Subcomponent(modules = TwoFactorSMSAuthModuleKt.class)
    public interface TwoFactorSMSAuthenticationDialogSubcomponent extends AndroidInjector<TwoFactorSMSAuthenticationDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TwoFactorSMSAuthenticationDialog> {
        }
    }
}
