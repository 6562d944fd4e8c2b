/*
 * Dagger module that lets a CancellationConfirmationDialogFragment be injected wherever a Fragment
 * or an OpDialogFragment is asked for, and pulls in every binding DialogModule declares.
 */
package com.telvovel.mobileapp.account.orders.di;

import androidx.fragment.app.Fragment;

import com.telvovel.mobileapp.account.orders.dialog.CancellationConfirmationDialogFragment;
import com.telvovel.mobileapp.internal.di.modules.DialogModule;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = DialogModule.class)
public abstract class OrderCancellationConfirmationDialogModule {

    /**
     * Both methods only map the dialog type onto a supertype, so Dagger must already know how to
     * supply CancellationConfirmationDialogFragment itself.
     */
    @Binds
    abstract Fragment providesFragment(CancellationConfirmationDialogFragment dialog);

    @Binds
    abstract OpDialogFragment providesDialogFragment(CancellationConfirmationDialogFragment dialog);

}
