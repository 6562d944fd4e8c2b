/*
 * Wires TwoFactorAuthenticationDialogKt into the injector map with its own subcomponent using
 * TwoFactorAuthModuleKt. It is a separate class from TwoFactorAuthenticationDialog, so the two
 * keys coexist and each dialog gets only its own module.
 */
package com.telvovel.mobileapp.internal.di.builder;

import com.telvovel.mobileapp.authorization.login.di.TwoFactorAuthModuleKt;
import com.telvovel.mobileapp.authorization.login.dialog.TwoFactorAuthenticationDialogKt;
import com.telvovel.opcart.android.base.di.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DialogBuilder_BindTwoFactorAuthenticationDialogKt.TwoFactorAuthenticationDialogKtSubcomponent.class)
public abstract class DialogBuilder_BindTwoFactorAuthenticationDialogKt {
    private DialogBuilder_BindTwoFactorAuthenticationDialogKt() {
    }

    /**
     * Adds one entry to the map of class to factory provider. Injecting the dialog looks up its
     * runtime class here and throws if this module is not installed in an ancestor component.
     */
    @Binds
    @IntoMap
    @ClassKey(TwoFactorAuthenticationDialogKt.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TwoFactorAuthenticationDialogKtSubcomponent.Factory builder);

    @PerActivity
    @Subcomponent(modules = TwoFactorAuthModuleKt.class)
    public interface TwoFactorAuthenticationDialogKtSubcomponent extends AndroidInjector<TwoFactorAuthenticationDialogKt> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TwoFactorAuthenticationDialogKt> {
        }
    }
}
