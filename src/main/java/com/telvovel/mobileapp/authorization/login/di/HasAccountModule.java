/*
 * Dagger module for the has-account dialog. It binds HasAccountDialog as the OpDialogFragment,
 * builds a FingerprintHelperImpl from the activity context and the shared-preferences store, and
 * pulls in DialogModule's bindings.
 */
package com.telvovel.mobileapp.authorization.login.di;

import android.content.Context;

import com.telvovel.mobileapp.authorization.login.dialog.HasAccountDialog;
import com.telvovel.mobileapp.internal.di.modules.DialogModule;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.util.FingerprintHelper;
import com.telvovel.opcart.android.base.util.FingerprintHelperImpl;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.Binds;
import dagger.Provides;

@dagger.Module(includes = DialogModule.class)
public abstract class HasAccountModule {

    @Binds
    abstract OpDialogFragment provideDialogFragment(HasAccountDialog dialog);

    /**
     * This is the same construction as FingerprintModule's helper, and each request gets a new
     * instance.
     */
    @Provides
    static FingerprintHelper providesFingerprintHelper(@ActivityContext Context context, SharedPrefsDataStore dataStore) {
        return new FingerprintHelperImpl(context, dataStore);
    }

}
