/*
 * Wires TwoFactorAuthenticationDialog into the class-keyed injector map. Injecting it creates a
 * subcomponent with TwoFactorAuthModule and fills the dialog's injected members.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.authorization.login.di.TwoFactorAuthModule;
import com.telvovel.mobileapp.authorization.login.dialog.TwoFactorAuthenticationDialog;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBuilder_BindTwoFactorAuthenticationDialog.TwoFactorAuthenticationDialogSubcomponent.class)
public abstract class DialogBuilder_BindTwoFactorAuthenticationDialog {
    private DialogBuilder_BindTwoFactorAuthenticationDialog() {
    }

    @Binds
    @IntoMap
    @ClassKey(TwoFactorAuthenticationDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TwoFactorAuthenticationDialogSubcomponent.Factory builder);

    @PerActivity
    @Subcomponent(modules = TwoFactorAuthModule.class)
    public interface TwoFactorAuthenticationDialogSubcomponent extends AndroidInjector<TwoFactorAuthenticationDialog> {
        /**
         * The inherited create method binds the dialog instance itself, so providers in
         * TwoFactorAuthModule can take the dialog as a parameter. The Binds method above exposes
         * this factory under the wildcard factory type the map expects.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TwoFactorAuthenticationDialog> {
        }
    }
}
