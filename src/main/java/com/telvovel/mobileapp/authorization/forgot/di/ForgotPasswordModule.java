/*
 * Dagger module that binds ForgotPasswordDialog wherever an OpDialogFragment is requested, and
 * also brings in all bindings from DialogModule.
 */
package com.telvovel.mobileapp.authorization.forgot.di;

import com.telvovel.mobileapp.authorization.forgot.dialog.ForgotPasswordDialog;
import com.telvovel.mobileapp.internal.di.modules.DialogModule;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = DialogModule.class)
public abstract class ForgotPasswordModule {
    @Binds
    abstract OpDialogFragment provideDialogFragment(ForgotPasswordDialog fragment);
}
