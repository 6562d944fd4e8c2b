/*
 * Dagger module for the fingerprint dialog. It binds FingerprintDialog as the OpDialogFragment and
 * FingerprintCryptoHelperImpl as the FingerprintCryptoHelper. It also builds a
 * FingerprintHelperImpl from the activity context and the shared-preferences data store. Including
 * DialogModule places these bindings in the same graph as DialogModule's own.
 */
package com.telvovel.mobileapp.authorization.login.di;

import android.content.Context;

import com.telvovel.mobileapp.authorization.login.dialog.FingerprintDialog;
import com.telvovel.mobileapp.internal.di.modules.DialogModule;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.util.FingerprintCryptoHelper;
import com.telvovel.opcart.android.base.util.FingerprintCryptoHelperImpl;
import com.telvovel.opcart.android.base.util.FingerprintHelper;
import com.telvovel.opcart.android.base.util.FingerprintHelperImpl;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.Binds;
import dagger.Provides;

@dagger.Module(includes = DialogModule.class)
public abstract class FingerprintModule {

    @Binds
    abstract OpDialogFragment provideDialogFragment(FingerprintDialog dialog);

    @Binds
    abstract FingerprintCryptoHelper providesFingerprintCryptoHelper(FingerprintCryptoHelperImpl helper);

    /**
     * There is no scope annotation, so each request constructs a new FingerprintHelperImpl.
     */
    @Provides
    static FingerprintHelper providesFingerprintHelper(@ActivityContext Context context, SharedPrefsDataStore dataStore) {
        return new FingerprintHelperImpl(context, dataStore);
    }
}
