/*
 * Supplies screen-level objects built around one Context: the context itself, an optional loading
 * delegate, and the subscriptions, loading and pictures managers. Each manager is bound from its
 * interface to an implementation class that the injector builds. None of these methods is marked
 * Singleton, unlike the repository modules.
 */
package com.telvovel.opcart.android.base.di.module;

import android.content.Context;

import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.android.base.manager.impl.LoadingManagerImpl;
import com.telvovel.opcart.android.base.manager.impl.PicturesManagerImpl;
import com.telvovel.opcart.android.base.manager.impl.SubscriptionsManagerImpl;

import dagger.Provides;

@dagger.Module
public class ActivityModule {
    private final Context context;
    private LoadingManager.LoadingDelegate loadingDelegate;

    /**
     * The delegate is set only when the context itself implements LoadingDelegate; otherwise the
     * field stays null.
     */
    public ActivityModule(Context context) {
        this.context = context;
        if (context instanceof LoadingManager.LoadingDelegate) {
            loadingDelegate = (LoadingManager.LoadingDelegate) context;
        }
    }

    @Provides
    public Context providesContext() {
        return context;
    }

    /**
     * Returns null when the context is not a delegate, and the matching factory then throws
     * instead of injecting null.
     */
    @Provides
    public LoadingManager.LoadingDelegate providesLoadingDelegate() {
        return loadingDelegate;
    }

    @Provides
    public SubscriptionsManager providesSubscriptionsManager(SubscriptionsManagerImpl impl) {
        return impl;
    }

    @Provides
    public LoadingManager providesLoadingManager(LoadingManagerImpl impl) {
        return impl;
    }

    @Provides
    public PicturesManager providePicturesManager(PicturesManagerImpl impl) {
        return impl;
    }

}
