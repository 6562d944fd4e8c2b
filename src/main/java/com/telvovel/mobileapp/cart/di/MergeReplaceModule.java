/*
 * Binds MergeReplaceDialog wherever an OpDialogFragment is requested, and includes DialogModule so
 * its bindings join the same graph.
 */
package com.telvovel.mobileapp.cart.di;

import com.telvovel.mobileapp.cart.dialog.MergeReplaceDialog;
import com.telvovel.mobileapp.internal.di.modules.DialogModule;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;

import dagger.Binds;

@dagger.Module(
    includes = DialogModule.class
)
public abstract class MergeReplaceModule {

    @Binds
    abstract OpDialogFragment provideDialogFragment(MergeReplaceDialog dialog);
}
