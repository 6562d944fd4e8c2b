/*
 * Supplies WantHelpPlacingOrderDialog wherever OpDialogFragment is requested, alongside the
 * bindings from DialogModule.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialog;
import com.telvovel.mobileapp.internal.di.modules.DialogModule;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;

import dagger.Binds;

@dagger.Module(
        includes = DialogModule.class
)
public abstract class WantHelpPlacingOrderModule {

    /**
     * The dialog must itself be obtainable by Dagger for this alias to resolve.
     */
    @Binds
    abstract OpDialogFragment provideConfirmationDialog(WantHelpPlacingOrderDialog dialog);
}
