/*
 * Dagger module that binds LogoutConfirmationDialog as the OpDialogFragment and pulls in
 * DialogModule's bindings, with no provider methods of its own.
 */
package com.telvovel.mobileapp.authorization.login.di;

import com.telvovel.mobileapp.authorization.login.dialog.LogoutConfirmationDialog;
import com.telvovel.mobileapp.internal.di.modules.DialogModule;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;

import dagger.Binds;

@dagger.Module(includes = DialogModule.class)
public abstract class LogoutConfirmationModule {

    @Binds
    abstract OpDialogFragment provideDialogFragment(LogoutConfirmationDialog dialog);
}
