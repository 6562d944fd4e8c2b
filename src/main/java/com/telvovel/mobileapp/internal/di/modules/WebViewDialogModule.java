/*
 * Makes a WebViewDialog available as both a Fragment and an OpDialogFragment, adding the bindings
 * from DialogModule.
 */
package com.telvovel.mobileapp.internal.di.modules;

import androidx.fragment.app.Fragment;

import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.mobileapp.internal.dialog.WebViewDialog;

import dagger.Binds;

@dagger.Module(includes = DialogModule.class)
public abstract class WebViewDialogModule {

    @Binds
    abstract Fragment provideFragment(WebViewDialog dialog);

    /**
     * A request for OpDialogFragment also resolves to the WebViewDialog.
     */
    @Binds
    abstract OpDialogFragment provideConfirmationDialog(WebViewDialog dialog);
}
