/*
 * Binds OpDialogFragment to ConfirmationDialog, so the included DialogModule's bindings receive a
 * ConfirmationDialog wherever they ask for one.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.mobileapp.internal.dialog.ConfirmationDialog;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;

import dagger.Binds;

@dagger.Module(includes = DialogModule.class)
public abstract class ConfirmationDialogModule {
    @Binds
    abstract OpDialogFragment provideConfirmationDialog(ConfirmationDialog confirmationDialog);
}
