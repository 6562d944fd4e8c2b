/*
 * Dagger module built around one ProgressDialogFragment. It serves the fragment both as itself and
 * as the LoadingManager.LoadingDelegate, and it binds LoadingManagerImpl and
 * SubscriptionsManagerImpl to their interfaces in DialogScope.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.android.base.di.scope.DialogScope;
import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.android.base.manager.impl.LoadingManagerImpl;
import com.telvovel.opcart.android.base.manager.impl.SubscriptionsManagerImpl;

import dagger.Provides;

@dagger.Module
public class DialogModule {

    private final ProgressDialogFragment dialogFragment;

    public DialogModule(ProgressDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Provides
    public ProgressDialogFragment providesContext() {
        return dialogFragment;
    }

    @DialogScope
    @Provides
    public LoadingManager providesLoadingManager(LoadingManagerImpl loadingManager) {
        return loadingManager;
    }

    /**
     * The same fragment is returned as the delegate, so a LoadingManagerImpl that takes a
     * LoadingDelegate reaches this dialog.
     */
    @Provides
    public LoadingManager.LoadingDelegate providesLoadingDialog() {
        return dialogFragment;
    }

    @DialogScope
    @Provides
    public SubscriptionsManager providesSubscriptionsManager(SubscriptionsManagerImpl subscriptionsManager) {
        return subscriptionsManager;
    }

}
