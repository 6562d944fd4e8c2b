/*
 * Binds AdditionalInfoDialogFragment as the OpDialogFragment for this dialog's graph, on top of
 * the bindings in DialogModule.
 */
package com.telvovel.mobileapp.account.registration.di;

import com.telvovel.mobileapp.account.registration.fragment.AdditionalInfoDialogFragment;
import com.telvovel.mobileapp.internal.di.modules.DialogModule;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;

import dagger.Binds;
import dagger.Module;

@Module(includes = DialogModule.class)
public abstract class AdditionalInfoDialogModule {

    /**
     * Any request for an OpDialogFragment in this module's graph receives the
     * AdditionalInfoDialogFragment instance.
     */
    @Binds
    abstract OpDialogFragment provideDialogFragment(AdditionalInfoDialogFragment additionalInfoDialogFragment);
}
