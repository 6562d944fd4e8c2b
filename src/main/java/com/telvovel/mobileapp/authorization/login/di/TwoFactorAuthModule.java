package com.telvovel.mobileapp.authorization.login.di;

import com.telvovel.mobileapp.authorization.login.dialog.TwoFactorAuthenticationDialog;
import com.telvovel.mobileapp.internal.di.modules.DialogModule;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;

import dagger.Binds;

@dagger.Module(includes = DialogModule.class)
public abstract class TwoFactorAuthModule {

    /**
     * This binds the two-factor authentication dialog as the component's single OpDialogFragment.
     */
    @Binds
    abstract OpDialogFragment provideDialogFragment(TwoFactorAuthenticationDialog dialog);
}
